/*
 * Draws a single-select dropdown whose closed field shows a placeholder text model and whose open
 * menu lists the model's child items. Dropdown reads its spacing, corner, color and border tokens
 * from a CrashGuard instance and keeps the open/closed flag in saveable state. That flag drives
 * three things at once: the menu's visibility, the trailing arrow and the container shape from
 * containerShape. The field, its decoration box and its outlined container share one interaction
 * source. The border colors come from getContainerBoxBorderColors, which resolves one border token
 * against the chosen background.
 */
package app.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.dropdown.TQDropdownItemVD
import com.sollatra.torq_android_shared.widget.dropdown.TQDropdownViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

/**
 * A single-select dropdown built on [ExposedDropdownMenuBox].
 *
 *  - Nothing is shown when [TQDropdownViewData.placeholderTextVD] or its value is missing or empty.
 *  - The field is a read-only [BasicTextField] anchored to the menu box; it holds empty text and
 *    draws the placeholder data object in the decoration box's placeholder slot.
 *  - Clicking the field toggles the menu.
 *  - The container uses the expanded form of [containerShape] while the menu is open.
 *  - Items without text are skipped; selecting an item collapses the menu and notifies
 *    [onItemSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Dropdown(
    modifier: Modifier = Modifier,
    model: TQDropdownViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onItemSelected: ((TQDropdownItemVD) -> Unit)? = null
) {
    // A new CrashGuard is built on each recomposition. The paddings, corner radius, background
    // color, border color and border thickness below are all read from it.
    val crashGuard = CrashGuard()
    // rememberSaveable keeps the open/closed flag across recomposition and saved-state
    // restoration, so an open menu stays open when the activity is recreated.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // The same MutableInteractionSource instance is kept across recompositions and passed to the
    // text field, the decoration box and the container. That way focus and press states seen by
    // the border and the field stay in agreement.
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }

    model.placeholderTextVD?.let { data ->
        val value = data.value
        if (!value.isNullOrEmpty()) {
            // The onExpandedChange argument is ignored and the flag is simply flipped. A tap on a
            // closed field sets it to true, and a tap on an open one sets it to false. The padding
            // goes on the box itself, so the anchor field and the menu width are both inset by it.
            ExposedDropdownMenuBox(
                expanded = isExpanded,
                onExpandedChange = { isExpanded = !isExpanded },
                modifier = modifier.fillMaxWidth().padding(
                    horizontal = crashGuard.horizontalPadding.dp,
                    vertical = crashGuard.verticalPadding.dp
                )
            ) {
                // Read-only with a no-op change handler, so the field text always stays empty and the
                // placeholder's value shows. menuAnchor ties the menu's position and the click toggle to
                // this field.
                BasicTextField(
                    modifier = Modifier
                        .menuAnchor()
                        .fillMaxWidth()
                        .clip(containerShape(isExpanded, crashGuard.borderRadius.dp))
                        .background(crashGuard.backgroundColor.toColor(backgrounds)),
                    value = "",
                    onValueChange = { },
                    readOnly = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(Color.Black),
                    decorationBox = { innerTextField ->
                        OutlinedTextFieldDefaults.DecorationBox(
                            value = "",
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = false,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            isError = false,
                            placeholder = {
                                TQTextWidget(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize(align = Alignment.CenterStart),
                                    data = data,
                                    backgrounds = backgrounds,
                                    variant = data.variant
                                )
                            },
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
                            },
                            container = {
                                OutlinedTextFieldDefaults.Container(
                                    enabled = true,
                                    isError = false,
                                    interactionSource = interactionSource,
                                    colors = getContainerBoxBorderColors(crashGuard, backgrounds),
                                    shape = containerShape(isExpanded, crashGuard.borderRadius.dp),
                                    focusedBorderThickness = crashGuard.borderThickness.dp,
                                    unfocusedBorderThickness = crashGuard.borderThickness.dp
                                )
                            }
                        )
                    }
                )
                // This menu is scoped to the enclosing box and positioned under the menuAnchor
                // field. A dismiss request, such as a tap outside or the back gesture, only clears
                // the flag, and its background uses the same token as the field.
                ExposedDropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    modifier = Modifier
                        .background(crashGuard.backgroundColor.toColor(backgrounds))
                ) {
                    // If children is null, the menu opens with no entries. Null entries are
                    // dropped before iterating, so each item reached here is non-null.
                    model.children?.filterNotNull()?.forEach { item ->
                        val itemTextData = item.tqTextViewData
                        // An item is skipped when its text model is missing or its text is null or
                        // empty.
                        if (itemTextData == null || itemTextData.value.isNullOrEmpty()) {
                            // The labeled return skips only this item and continues with the next
                            // one; it does not leave the composable.
                            return@forEach
                        }
                        // The field is not changed by a selection, because its text stays empty
                        // and it keeps showing the placeholder model. Any record of the chosen
                        // item has to be kept by the onItemSelected caller.
                        DropdownMenuItem(
                            text = {
                                TQTextWidget(
                                    data = itemTextData,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentSize(align = Alignment.CenterStart),
                                    backgrounds = backgrounds,
                                    variant = itemTextData.variant
                                )
                            },
                            onClick = {
                                isExpanded = false
                                onItemSelected?.invoke(item)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Outlined text field colors whose focused, unfocused, disabled and error borders all use the
 * border token resolved against [backgrounds].
 */
@Composable
private fun getContainerBoxBorderColors(
    crashGuard: CrashGuard,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = crashGuard.borderColor.toColor(backgrounds),
    unfocusedBorderColor = crashGuard.borderColor.toColor(backgrounds),
    disabledBorderColor = crashGuard.borderColor.toColor(backgrounds),
    errorBorderColor = crashGuard.borderColor.toColor(backgrounds)
)

/**
 * The same shape is used to clip the field's background and to outline the container, so the fill
 * and the border follow the same corners. For a borderRadius of 8 dp, the closed field has four 8
 * dp corners.
 */
private fun containerShape(isExpanded: Boolean, borderRadius: Dp): Shape {
    // while expanded, the bottom-start corner is square
    return if (isExpanded) {
        // With a borderRadius of 8 dp, the open field keeps 8 dp on top-start, top-end and
        // bottom-end, and has 0 dp on bottom-start.
        RoundedCornerShape(
            topStart = borderRadius,
            topEnd = borderRadius,
            bottomEnd = borderRadius,
            bottomStart = 0.dp
        )
    } else RoundedCornerShape(borderRadius)
}
