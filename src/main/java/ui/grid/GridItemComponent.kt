/*
 * Renders one grid cell as a Box that holds the cell's single child, drawn through
 * TQComponentManager. The nullable ad and visibility callbacks are converted by toAdRequest and
 * toAdsTriple before they are passed on.
 */
package ui.grid

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.widget.toAdRequest
import com.sollatra.torq_android_shared.widget.toAdsTriple
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.google.android.gms.ads.admanager.AdManagerAdView

@Composable
fun renderGridItem(
    modifier: Modifier = Modifier,
    model: TQGridItemViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdLoad: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(),
    onVisibility: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    isVisible: Boolean = false
) {
    Box(modifier = modifier) {
        // run makes the child the receiver, so this inside the block is the child. A null child
        // leaves the Box empty.
        model.child?.run {
            // The inner Modifier is blank, so the caller's modifier reaches only the outer Box.
            // isVisible is forwarded as enabled.
            TQComponentManager.renderComponent(
                data = this,
                modifier = Modifier,
                backgrounds = backgrounds,
                onAdRequest = onAdLoad.toAdRequest(),
                onActionClick = onAction,
                onAdsTriple = onVisibility.toAdsTriple(),
                contentPadding = padding,
                enabled = isVisible
            )
        }
    }
}
