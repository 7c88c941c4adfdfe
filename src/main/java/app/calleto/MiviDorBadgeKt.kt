/*
 * Draws an editorial badge as a rounded, padded box in the on-image style around the model's
 * child. The shared component manager renders that child with the same backgrounds and callback,
 * so actions from the child and from the badge both reach onAction.
 */
package app.calleto

import app.badge.BadgeVariantStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQMiviDorBadgeViewData
import app.widget.render.TQComponentManager

@Composable
fun TQMiviDorBadgeComponent(
    modifier: Modifier = Modifier,
    model: TQMiviDorBadgeViewData,
    colorBackgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    // The variant is fixed to ON_IMAGE, and nothing in the model selects it.
    val variantStyle = BadgeVariantStyle(TQBadgeVariant.ON_IMAGE)
    // The style's horizontal padding also serves as the corner radius for clip, background and
    // ripple, so those shapes change together. The colour token resolves against colorBackgrounds.
    val backgroundModifier = modifier
        .clip(RoundedCornerShape(variantStyle.horizontalPadding.dp))
        .background(
            color = variantStyle.backgroundToken.toColorFromToken(colorBackgrounds),
            shape = RoundedCornerShape(variantStyle.horizontalPadding.dp)
        )
        .padding(variantStyle.spacing.toPaddingValues())
        .testTag("calleToEditorial")


    // Clicking is enabled only when the model has an action, and even then it does nothing if
    // onAction is null.
    val clickableModifier =
        backgroundModifier.rippleClickable(enabled = model.action != null, shape = RoundedCornerShape(variantStyle.horizontalPadding.dp)) {
            model.action?.let { onAction?.invoke(it) }
        }

    Box(modifier = clickableModifier) {
        // With no child, the badge is an empty padded box.
        model.child?.let {
            TQComponentManager.renderComponent(
                data = it,
                backgrounds = colorBackgrounds,
                onActionClick = onAction
            )
        }
    }
}
