package app.bralevan

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.I0_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.e_2
import androidx.compose.ui.l_2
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

/**
 * Renders one child component inside a box. The model supplies per-side padding, an optional
 * background colour, alignment, width and an optional maximum width.
 */
@Composable
fun renderBraleVan(
    modifier: l_2 = l_2.a,
    model: TQBraleVanViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    adCallback: ((modelArgs: String, args: AdManagerAdView) -> Unit)? = null,
    padding: I0_2 = F0_2.g(0.0f, 0.0f, 3, null),
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onIndexedAction: ((Int, TQSelraNo) -> Unit)? = null,
    onTripleClick: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null
) {
    // Each side is resolved on its own. The four values are passed to pm in start, top, end,
    // bottom order.
    val tp = createOptionalState(model.topPadding).spaceDp()
    val bp = createOptionalState(model.bottomPadding).spaceDp()
    val sp = createOptionalState(model.startPadding).spaceDp()
    val ep = createOptionalState(model.endPadding).spaceDp()

    val pm = F0_2.q(l_2.a, sp, tp, ep, bp)

    // Only CENTER and END get their own alignment. Any other value, including null, uses the last
    // branch.
    val alignment = when (model.alignment) {
        ComponentAlignment.CENTER -> e_2.a.m()
        ComponentAlignment.END -> e_2.a.n()
        else -> e_2.a.o()
    }

    // A null width adds no size modifier. AUTO is passed as the fallback for the width lookup.
    val boxModifier = model.width?.let {
        when (createOptionalStateWithValue(it, SizeType.AUTO)) {
            SizeType.FULL -> SizeKt.h(l_2.a, 0.0f, 1, null)
            SizeType.AUTO -> SizeKt.F(l_2.a, null, false, 3, null)
        }
    } ?: l_2.a

    // The colour token is resolved against the incoming backgrounds, not model.backgroundScheme.
    val backgroundModifier = model.background?.let {
        modifier.background(
            color = it.toColorFromToken(backgrounds)
        )
    } ?: modifier

    val width = model.containerMaxWidth

    val child = model.viewData

    // The child draws against the model's own scheme when one is set, otherwise the parent's.
    val bg = model.backgroundScheme ?: backgrounds

    // With containerMaxWidth set, the background goes on the outer box. The inner box is sized
    // from width and carries the side padding. model.width is not applied on this path.
    if (width != null) {
        Box(
            modifier = SizeKt.h(backgroundModifier, 0.0f, 1, null),
            contentAlignment = e_2.a.e(),
            propagateMinConstraints = false,
            content = {
                Box(
                    modifier = SizeKt.x(l_2.a.n(pm), s0.h_2.j(width)),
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
        // Unlike the max-width path, the start and end padding are also added to the padding
        // handed to the child.
        Box(
            modifier = backgroundModifier.n(boxModifier).n(pm),
            contentAlignment = alignment,
            propagateMinConstraints = false,
            content = {
                renderComponent(
                    component = child,
                    backgrounds = bg,
                    onActionClick = onActionClick,
                    adCallback = adCallback,
                    padding = padding.addPadding(
                        F0_2.i(sp, 0.0f, ep, 0.0f, 10, null)
                    ),
                    onTripleClick = onTripleClick,
                    onTextClick = onTextClick
                )
            }
        )
    }
}
