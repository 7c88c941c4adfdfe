/*
 * Draws a selectable card holding a checkbox and an optional child component, and keeps the
 * selection in a remembered Compose state seeded from model.isSelected. TQBriviVanComponent builds
 * the card's colours, border and shape from CheckboxStyles for the current checked value. It then
 * hands the same state object to renderBriviVan, so a tap on the card and a tap on the checkbox
 * flip one shared value. Each toggle also writes the flag back into the model, both as isSelected
 * and as the text "true" or "false" in value. onAction is never called by a toggle; it is only
 * passed on to the child.
 */
package app.brivivan.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.itemSpacing
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckbox
import com.sollatra.torq_android_shared.widget.brivivan.TQBriviVanViewData
import app.widget.render.renderComponent

@Composable
fun TQBriviVanComponent(
    modifier: Modifier = Modifier,
    model: TQBriviVanViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null
) {
    val styles = CheckboxStyles()
    // Seeded once on first composition, with a null isSelected treated as false; later
    // recompositions keep the remembered value rather than reading the model again.
    val checked = remember { mutableStateOf(model.isSelected.orDefault(false)) }

    // These reads of checked.value make the card recompose with new styling after each toggle. For
    // example, true gives the brand default border token at the extra-small width, and false gives
    // bordermuted at the hairline width.
    val borderColor = styles.borderToken(checked.value).toColor(backgrounds)
    val containerColor = styles.backgroundToken(checked.value).toColor(backgrounds)
    val borderWidth = styles.borderWidth(checked.value).dp

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Flips the shared state and mirrors it into the model, so the checkbox below
                // shows the new value on the next recomposition.
                checked.value = checked.value.not()
                model.isSelected = checked.value
                model.value = checked.value.toString()
            },
        border = BorderStroke(borderWidth, borderColor),
        colors = CardColors(containerColor, containerColor, containerColor, containerColor),
        shape = RoundedCornerShape(styles.baseSpacing().dp)
    ) {
        // A plain Modifier is passed on, not the caller's modifier or the chain above, so the row
        // does not repeat the card's padding, size, click handler or tags.
        renderBriviVan(
            modifier = Modifier,
            model = model,
            backgrounds = backgrounds,
            styles = styles,
            checked = checked,
            onAction = onAction
        )
    }
}

@Composable
private fun renderBriviVan(
    modifier: Modifier,
    model: TQBriviVanViewData,
    backgrounds: ColorBackgrounds,
    styles: CheckboxStyles,
    checked: MutableState<Boolean>,
    onAction: ((TQSelraNo) -> Unit)?
) {
    // The row is padded by the spacing for the model's size
    Row(
        modifier = modifier.padding(styles.spacingFor(model.size).toPaddingValues()),
        horizontalArrangement = Arrangement.spacedBy(styles.spacingFor(model.size).itemSpacing())
    ) {
        // Render checkbox accepting internal state
        TQCheckbox(
            backgrounds = backgrounds,
            isSelected = checked.getChecked(),
            onValueChange = { isChecked ->
                checked.setChecked(isChecked)
                model.isSelected = isChecked
                model.value = isChecked.toString()
            }
        )
        // The child is drawn only when present, inside a box weighted to take the row's width left
        // over after the checkbox.
        model.child?.let { child ->
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Render child component
                renderComponent(
                    model = child,
                    backgrounds = backgrounds,
                    onAction = onAction
                )
            }
        }
    }
}

/**
 * Small accessors the checkbox uses to read and write the state object it shares with the card.
 */
private fun MutableState<Boolean>.getChecked() = this.value
private fun MutableState<Boolean>.setChecked(value: Boolean) { this.value = value }
