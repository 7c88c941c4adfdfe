/*
 * Two composable entry points size a shared core that draws an expanded view's child inside a Box:
 * one takes weight 1 in a Row, the other fills the available width. The core renders the child
 * through TQComponentManager with the canvas background.
 */
package app.expanded

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

@Composable
fun RowScope.ExpandedComponentInBox(
    modifier: Modifier = Modifier,
    model: TQExpandedViewData
) {
    // weight is only available in RowScope, so this variant needs the Row receiver; it shares
    // leftover row width with other weighted siblings.
    ExpandedWidgetCore(
        modifier = modifier.weight(1F),
        model = model
    )
}

@Composable
fun ExpandedComponentFill(
    modifier: Modifier = Modifier,
    model: TQExpandedViewData
) {
    ExpandedWidgetCore(
        modifier = modifier.fillMaxWidth(),
        model = model
    )
}

@Composable
fun ExpandedWidgetCore(
    modifier: Modifier = Modifier,
    model: TQExpandedViewData
) {
    Box(
        modifier = modifier,
    ) {
        // A null child draws nothing, though the Box still applies the modifier's size.
        model
            .child
            ?.let {
                TQComponentManager.renderComponent(
                    data = it,
                    backgrounds = ColorBackgrounds.CANVAS
                )
            }
    }
}
