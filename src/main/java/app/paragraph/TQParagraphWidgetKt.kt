/*
 * Renders a paragraph as a vertically spaced column of its children. Text children are drawn
 * directly, and every other child is handed to TQComponentManager for rendering. Backgrounds and
 * the action callback flow down unchanged, while the ad callback is converted through toAdRequest.
 */
package app.paragraph

import com.sollatra.torq_android_shared.widget.toAdRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * onAction and onAdEvent default to null, so callers that omit them pass null callbacks on to
 * non-text children.
 */
@Composable
fun TQParagraphComponent(
    modifier: Modifier = Modifier,
    model: TQParagraphViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdEvent: ((String, AdManagerAdView) -> Unit)? = null
) {
    // The column layout uses a fresh modifier; the caller's modifier is applied to text children only
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null children list renders an empty column. Children render in list order, and each
        // text child gets its own variant plus the caller's modifier, which non-text children
        // never receive.
        model.children?.forEach { childViewData ->
            when (childViewData) {
                is TQTextViewData -> TQTextWidget(childViewData, variant = childViewData.variant, modifier = modifier, backgrounds = backgrounds)
                else ->
                    TQComponentManager.renderComponent(
                        data = childViewData,
                        backgrounds = backgrounds,
                        onAdRequest = onAdEvent.toAdRequest(),
                        onActionClick = onAction
                    )
            }
        }
    }
}
