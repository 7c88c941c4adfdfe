/*
 * Draws a stock status badge as a rounded, colored row with an optional prefix and a text label.
 * Sizes, paddings and color tokens come from a style object built from the model. The background
 * color and the text style resolve against the caller's background. When the label is null or
 * empty, nothing is drawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData
import icon.componentForData

@Composable
public fun StockStatusBadge(
    modifier: Modifier = Modifier,
    model: TQStockStatusBadgeViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    // Every size and color token below is read from this style object.
    val token = StockStatusBadgeStyle(model)
    // The clip and the background both use this one shape, so they keep the same corners.
    val shape = RoundedCornerShape(Dp(token.iconSize))
    val label = model.label

    // If the label is null or empty, the badge emits nothing, not even the prefix.
    if (!label.isNullOrEmpty()) {
        val backgroundColor = toColorFromToken(token.backgroundToken,backgrounds)

        // Height IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height,
        // so the prefix and label line up on one centered line.
        Row(
            modifier = modifier
                .clip(shape = shape)
                .background(
                    color = backgroundColor,
                    shape = shape
                )
                .padding(
                    start = Dp(token.paddingStart),
                    top = Dp(token.paddingTop),
                    end = Dp(token.paddingEnd),
                    bottom = Dp(token.strokeWidth)
                )
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(Dp(token.cornerRadius)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Copying the prefix into a local val lets it be smart-cast for the call below.
            val prefixViewData = model.prefix
            prefixViewData?.let {
                // Writes the border token into the model's prefix, so the prefix and the label use
                // the same color token; the change stays on the model object.
                it.color = token.borderToken
                componentForData(model = prefixViewData,backgrounds = backgrounds)
            }

            // With weight(1f), the label fills the width left after the prefix and the spacing.
            Text(
                modifier = Modifier.weight(1f),
                text = label,
                color = toColorFromToken(token.borderToken,backgrounds),
                style = token.textStyle.textStyleWithColor(backgrounds)
            )
        }
    }
}
