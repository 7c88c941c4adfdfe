/*
 * Draws a dropdown select from a TQSelectViewData and keeps two pieces of local state: whether the
 * menu is open, and the value currently chosen. The shown text comes from matching that value
 * against the options. A menu click closes the menu and updates the local value. It then writes
 * the value into the model and into the action's data, and only then hands the action to the
 * caller, so the receiver sees the new value.
 */
package com.sollatra.torq_android_shared.widget.select

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.utils.translate.toPaddingValues
import icon.component

/**
 * A select form field: its label above a box that shows the chosen option (or the placeholder),
 * and a menu of the options that opens on tap. Choosing an option stores its value in the model
 * and sends the select's action carrying the new value.
 */
@Composable
fun TQSelectComponent(
    model: TQSelectViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    val style = SelectStyle
    // SMALL is the default passed when the model's size is not matched.
    val size = SizeTranslate.findByValueOrDefault(model.size, SizeTranslate.SMALL)
    val shape = RoundedCornerShape(style.cornerRadius().dp)
    var expanded by remember { mutableStateOf(false) }
    // Keyed on model.id: a model with another id restarts from its own value, while a changed
    // value under the same id keeps the local choice.
    var selectedValue by remember(model.id) { mutableStateOf(model.value) }
    // Null when no option's value equals the selection; the placeholder, or an empty string, is
    // shown then.
    val selectedLabel = model.options?.firstOrNull { it.getValue() == selectedValue }?.label

    Column(modifier = modifier) {
        model.label?.let { label ->
            Text(
                text = label,
                style = style.textStyle(size).textStyleWithColor(style.labelColor().toColorFromToken(backgrounds))
            )
        }
        // The Box gives the DropdownMenu the field as its anchor rather than the whole column.
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(style.borderWidth().dp, style.accentColor().toColorFromToken(backgrounds), shape)
                    .background(style.backgroundColor().toColorFromToken(backgrounds), shape)
                    .rippleClickable(shape = shape) { expanded = true }
                    .padding(style.padding(size).toPaddingValues()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the text take the free width, pushing the icon to the end of the
                // row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = selectedLabel ?: model.placeholder.orEmpty(),
                    style = style.textStyle(size).textStyleWithColor(style.foregroundColor().toColorFromToken(backgrounds))
                )
                // Falls back to the downward chevron when the model names no icon.
                component(
                    backgrounds = backgrounds,
                    source = model.icon ?: IconDirectory.CHEVRON_DOWN.id,
                    colorToken = style.foregroundColor()
                )
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Null options give an empty menu, though a tap still opens it; an option with a
                // null value is stored as an empty string.
                model.options.orEmpty().forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.label) },
                        onClick = {
                            expanded = false
                            selectedValue = option.getValue().orEmpty()
                            model.value = selectedValue
                            model.action?.let { action ->
                                action.data?.newValue = selectedValue
                                // Skipped when the select has no action; an action without data is
                                // still sent, just without the new value.
                                onActionClick?.invoke(action)
                            }
                        }
                    )
                }
            }
        }
    }
}
