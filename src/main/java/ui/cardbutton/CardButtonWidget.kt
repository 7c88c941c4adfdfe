/*
 * Renders a clickable card button. The widget picks a row or column from the model's direction,
 * paints a token-based background inside padding, and wraps it in a rounded, clickable Surface.
 * The content composable then draws the icon and label. The disabled flag flows through the style
 * object, which swaps each color token, and it also turns off clicks.
 */
package ui.cardbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.resolveValue
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.utils.translate.getHorizontalPadding
import com.sollatra.torq_android_shared.utils.translate.getInternalGap
import com.sollatra.torq_android_shared.utils.translate.getVerticalPadding
import com.sollatra.torq_android_shared.widget.cardbutton.TQCardButtonViewData

/**
 * TQCardButtonWidget is a reusable card button component that displays an icon with an optional text label.
 *
 * It supports two layout directions:
 * - Horizontal: icon and label displayed side by side
 * - Vertical: icon and label stacked vertically
 *
 * The component is interactive and triggers actions via the TQSelraNo callback.
 */
@Composable
fun TQCardButtonWidget(
    modifier: Modifier = Modifier,
    model: TQCardButtonViewData,
    onAction: ((TQSelraNo) -> Unit)? = null,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val style = CardButtonStyle()
    // Only a value found as VERTICAL yields a column; a direction that the lookup cannot match
    // falls back to the horizontal row.
    val direction = DirectionTranslate.findByValue(
        resolveValue(model.direction, DirectionTranslate.HORIZONTAL.id)) ?: DirectionTranslate.HORIZONTAL

    val bgColor = style.getBackgroundToken(model.isDisabled).toColorFromToken(colorType)
    val spacing = style.getSpacing()
    // Background comes before padding, so the color also fills the padded area. The caller's
    // modifier lands on this inner stack, not on the Surface that clips and handles clicks.
    val stackModifier =
        modifier
            .background(bgColor)
            .padding(
                horizontal = spacing.getHorizontalPadding(),
                vertical = spacing.getVerticalPadding()
            )
            .wrapContentSize()

    // Clipping sits on the Surface, so the stack's background gets the style's rounded corners,
    // converted to dp.
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(style.getCornerRadius().dp))
            .wrapContentSize()
            .clickable(enabled = model.isDisabled != true) {
                // Dispatch action when card button is clicked
                model.action?.let { action ->
                    onAction?.invoke(action)
                }
            }) {
        // Both branches render the same content with the style's gap; only the stacking axis and
        // the cross-axis centering differ.
        if (direction == DirectionTranslate.VERTICAL) {
            Column(
                modifier = stackModifier,
                verticalArrangement = Arrangement.spacedBy(spacing.getInternalGap()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CardButtonContent(
                    model = model,
                    viewModel = style,
                    colorType = colorType,
                )
            }
        } else {
            Row(
                modifier = stackModifier,
                horizontalArrangement = Arrangement.spacedBy(spacing.getInternalGap()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CardButtonContent(
                    model = model,
                    viewModel = style,
                    colorType = colorType,
                )
            }
        }
    }
}

@Composable
fun CardButtonContent(
    model: TQCardButtonViewData,
    viewModel: CardButtonStyle,
    colorType: ColorBackgrounds,
) {
    // Icon
    val iconDirectory = IconDirectory.find(model.icon ?: "")
    // A null icon name is looked up as an empty string. When no icon is found, nothing renders
    // here, so a labelled card without a resolvable icon shows only its padded background.
    if (iconDirectory != null) {
        val iconColor = viewModel.getIconToken(model.isDisabled).toColorFromToken(colorType)
        // The icon is fixed at 12 dp and reuses its name as its content description.
        Icon(
            painter = painterResource(iconDirectory.drawableId),
            contentDescription = model.icon,
            modifier = Modifier.size(12.dp),
            tint = iconColor
        )

        // Text, shown only alongside a resolved icon
        val labelText = model.label
        // A null or empty label emits no Text, so the stack holds one child and no gap is added.
        if (!labelText.isNullOrEmpty()) {
            val textColor = viewModel.getTextToken(model.isDisabled).toColorFromToken(colorType)
            Text(
                text = labelText,
                color = textColor,
                style = textStyleFor(viewModel.getTypography(), colorType)
            )
        }
    }
}
