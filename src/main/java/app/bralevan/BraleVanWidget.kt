/*
 * Renders a model-driven container around one child component, taking paddings, alignment, width
 * mode, background and maximum width from the model. With a maximum width, a full-width outer box
 * centres a fixed-width inner box. Without one, a single box takes the width mode and the
 * paddings. In both layouts the child goes to renderComponent with the caller's callbacks and a
 * background scheme that prefers the model's own.
 */
package app.bralevan

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widget.render.renderComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.addPadding
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.createOptionalStateWithValue
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.ComponentAlignment
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.google.android.gms.ads.admanager.AdManagerAdView

@Composable
fun renderBraleVan(
    modifier: Modifier = Modifier,
    model: TQBraleVanViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    adCallback: ((modelArgs: String, args: AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onIndexedAction: ((Int, TQSelraNo) -> Unit)? = null,
    onTripleClick: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null
) {
    // Each side's padding is an optional model value turned into a dp spacing.
    val tp = model.getTopPadding().createOptionalState().spaceDp()
    val bp = model.getBottomPadding().createOptionalState().spaceDp()
    val sp = model.getStartPadding().createOptionalState().spaceDp()
    val ep = model.getEndPadding().createOptionalState().spaceDp()

    // Built from a fresh Modifier so either layout can chain it; start and end follow layout
    // direction.
    val pm = Modifier.padding(start = sp, top = tp, end = ep, bottom = bp)

    // Alignment is always top-anchored; any value other than CENTER or END falls back to TopStart.
    val alignment = when (model.getAlignment()) {
        ComponentAlignment.CENTER -> Alignment.TopCenter
        ComponentAlignment.END -> Alignment.TopEnd
        else -> Alignment.TopStart
    }

    // An unreadable width falls back to AUTO, and a null width adds no width rule; only the branch
    // without a maximum width uses this modifier.
    val boxModifier = model.getWidth()?.let {
        when (createOptionalStateWithValue(it, SizeType.AUTO)) {
            SizeType.FULL -> Modifier.fillMaxWidth()
            SizeType.AUTO -> Modifier.wrapContentWidth()
        }
    } ?: Modifier

    // The background goes onto the caller's modifier, with its token resolved against the caller's
    // backgrounds rather than the model's scheme.
    val backgroundModifier = model.getBackground()?.let {
        modifier.background(
            color = it.toColorFromToken(backgrounds)
        )
    } ?: modifier

    val width = model.getContainerMaxWidth()

    val child = model.getViewData()

    // The model's scheme, when present, overrides the caller's for the child.
    val bg = model.getBackgroundScheme() ?: backgrounds

    // Padding comes before width in the chain, so the fixed width is the content width. With width
    // 360, start 16 and end 16, the inner box spans 392 dp, centred in the full-width outer box.
    if (width != null) {
        Box(
            modifier = backgroundModifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
            propagateMinConstraints = false,
            content = {
                Box(
                    modifier = Modifier.then(pm).width(width.dp),
                    contentAlignment = alignment,
                    propagateMinConstraints = false,
                    content = {
                        renderComponent(
                            component = child,
                            backgrounds = bg,
                            onActionClick = onActionClick,
                            onTripleClick = onTripleClick,
                            onTextClick = onTextClick,
                            adCallback = adCallback,
                        )
                    }
                )
            }
        )
    } else {
        // Here the child also receives the caller's padding with the start and end spacings added
        // to it.
        Box(
            modifier = backgroundModifier.then(boxModifier).then(pm),
            contentAlignment = alignment,
            propagateMinConstraints = false,
            content = {
                renderComponent(
                    component = child,
                    backgrounds = bg,
                    onActionClick = onActionClick,
                    adCallback = adCallback,
                    padding = padding.addPadding(
                        PaddingValues(start = sp, end = ep)
                    ),
                    onTripleClick = onTripleClick,
                    onTextClick = onTextClick
                )
            }
        )
    }
}
