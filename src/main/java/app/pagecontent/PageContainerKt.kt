/*
 * Renders a page container as a Compose Box that is padded by the model's responsive content
 * padding and, when the model gives a maximum width, bounded in width. The model's child is drawn
 * through renderComponent, which receives the background and every ad, action and refinement
 * callback unchanged. The same spacing value is used as the Box's outer padding and as the child's
 * content padding.
 */
package app.pagecontent

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.toDp
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.widget.render.renderComponent

@Composable
fun TQPageContainerComponent(
    modifier: Modifier = Modifier,
    model: TQPageContainerViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRefinementsClick: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onAdLoaded: ((String, AdManagerAdView) -> Unit)? = null,
    onAdClick: ((Triple<Boolean, View?, () -> Unit>) -> Unit)? = null
) {
    // This is read again on each composition, and the one value feeds both paddings, so the outer
    // and inner spacing always stay equal.
    val st = model.getResponsiveContentPadding().createOptionalState()
    val spacing = st.toDp()

    // Optional size bound from the model, ranging from 0.dp up to the given value
    val containerModifier = modifier.padding(spacing).then(
        model.getContainerMaxWidth()?.let { Modifier.widthIn(0.dp, it.dp) } ?: Modifier
    )
    Box(modifier = containerModifier) {
        // With no child the Box stays empty but still takes up the padding and the width bound.
        model.getChild()?.let { child ->
            renderComponent(
                component = child,
                background = backgrounds,
                onAdLoaded = onAdLoaded,
                onActionClick = onActionClick,
                onRefinementsClick = onRefinementsClick,
                onAdClick = onAdClick,
                contentPadding = PaddingValues(spacing)
            )
        }
    }
}
