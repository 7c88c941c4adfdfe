/*
 * Draws a rounded, full-width card showing an optional label and an optional close button for a
 * selected value. It reads every visual constant from SelectedValueStyle. It colours the card from
 * the canvas token against a SURFACE background, and the label and icon against the caller's
 * backgrounds. Tapping the close icon hands the model's removeAction back to the caller through
 * onRemoveAction.
 */
package app.selectedvalue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.sizing2.ButtonFrame
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData
import icon.TQIconWidget
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TQSelectedValueComponent(
    modifier: Modifier = Modifier,
    model: TQSelectedValueViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRemoveAction: ((TQSelraNo?) -> Unit)? = null
) {
    // A new style is created on each recomposition; it holds no state.
    val style = SelectedValueStyle()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(style.cornerRadius.dp))
            .background(style.canvasColor.toColorFromToken(ColorBackgrounds.SURFACE))
            .padding(style.outerSpacing.toPaddingValues())
    ) {
        Row(
            modifier = Modifier
                .padding(style.innerSpacing.toPaddingValues()),
            horizontalArrangement = Arrangement.spacedBy(style.gap.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty label renders nothing, leaving only the close button in the row.
            model.label?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.weight(1f),
                    color = style.accentColor.toColorFromToken(backgrounds),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = style.labelStyle.textStyleWithColor(backgrounds)
                )
            }
            // The close button is shown only when removeAction is non-null.
            model.removeAction?.let {
                // Without an onRemoveAction callback the tap is ignored.
                ButtonFrame(onClick = { onRemoveAction?.invoke(model.removeAction) }) {
                    TQIconWidget(
                        icon = IconDirectory.CLOSE_CIRCLE_SOLID.id,
                        size = SizeTranslate.SMALL,
                        color = style.accentColor,
                        background = backgrounds
                    )
                }
            }
        }
    }
}
