/*
 * Renders a badge as a rounded row with an optional prefix icon, a label and an optional suffix
 * icon, styled by a BadgeVariantStyle built from the model's variant. Color tokens are resolved
 * against the given backgrounds. The row is clickable only when onClick is passed.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.getStart
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import icon.componentForData

@Composable
fun TQBadgeComponent(
    modifier: Modifier = Modifier,
    model: TQBadgeViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: (() -> Unit)? = null,
) {
    // Built again on each recomposition; it keeps no state beyond the variant.
    val variantStyle = BadgeVariantStyle(model.variant)
    // The corner radius comes from horizontalPadding. This one shape clips the row, bounds the
    // ripple, and outlines the border and background.
    val shape = RoundedCornerShape(variantStyle.horizontalPadding.dp)
    val text = model.label
    // A null or empty label renders nothing at all, including the prefix, the suffix and the click
    // target.
    if (!text.isNullOrEmpty()) {
        // Padding comes last in the chain, so the border and background cover the padded area.
        // IntrinsicSize.Max makes the row as tall as its tallest child needs.
        Row(
                modifier = modifier
                        .testTag("Editorial Type")
                        .height(IntrinsicSize.Max)
                        .clip(shape)
                        .semantics(mergeDescendants = true) { }
                        .border(
                                variantStyle.verticalPadding.dp,
                                variantStyle.foregroundToken.toColorFromToken(backgrounds),
                                shape
                        )
                        .rippleClickable(enabled = onClick != null, shape = shape) {
                            onClick?.invoke()
                        }
                        .background(variantStyle.backgroundToken.toColorFromToken(backgrounds), shape)
                        .padding(variantStyle.spacing.toPaddingValues()),
                horizontalArrangement = Arrangement.spacedBy(variantStyle.spacing.getStart()),
                verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sets the prefix model's color to outlineToken before drawing it, so the icon takes
            // the label's color. componentForData gets the same backgrounds.
            model.prefix?.also {
                it.color = variantStyle.outlineToken
                componentForData(model = it, backgrounds = backgrounds)
            }
            // weight(1f) gives the label whatever width the icons leave, so long text wraps
            // instead of pushing the suffix out of the row.
            Text(
                    modifier = Modifier.weight(weight = 1f),
                    text = text,
                    color = variantStyle.outlineToken.toColorFromToken(backgrounds),
                    style = variantStyle.textStyle.textStyleWithColor(backgrounds)
            )
            // Recolored the same way as the prefix, and drawn after the label.
            model.suffix?.also {
                it.color = variantStyle.outlineToken
                componentForData(model = it, backgrounds = backgrounds)
            }
        }
    }
}
