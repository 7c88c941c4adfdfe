/*
 * Renders a full-width preference row with a title on the left and, on the right, a text button
 * showing the current selection that opens a drop-down of the given values. The selection is not
 * stored here. Picking an item closes the menu and passes the value to onValueChange, so the
 * caller must pass the new value back in as selected before the button label changes. The only
 * local state is the menu's open/closed flag.
 */
package app.compose.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties
import app.compose.getColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils

@Composable
fun PreferenceDropDownComponent(title: String, values: List<String>, selected: String?, onValueChange:((String) -> Unit)? = null) {
    // Open/closed flag for the menu. Because it uses rememberSaveable, it survives recreation such
    // as a rotation, so a menu that was open is shown open again afterwards.
    val isExpanded = rememberSaveable { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ColorUtils.tqBackground.getColor())
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, the title gets all the width left after the button box is
        // measured, which pushes the button to the right edge. A long title wraps rather than
        // squeezing the button.
        Text(
            modifier = Modifier.weight(2f),
            text = title,
            fontSize = 16.sp
        )

        Box(modifier = Modifier.wrapContentWidth())  {

            // A null selection disables the button, so the menu cannot be opened and the label is
            // empty. A non-null selection is shown even if it is not one of the values.
            TextButton(
                modifier = Modifier.wrapContentWidth(),
                onClick = { isExpanded.value = true },
                enabled = selected != null
            ) {
                Text(
                    selected ?: "", 
                    color = ColorUtils.tqTextPrimary.getColor(),
                    modifier = Modifier.wrapContentWidth()
                )
                Icon(
                    Icons.Filled.ArrowDropDown,
                    null,
                    modifier = Modifier.size(30.dp),
                    tint = ColorUtils.tqBrand.getColor()
                )
            }

            // Anchored to the enclosing Box, so it drops from the button. With clipping disabled,
            // the popup may extend past the window edges instead of being kept inside them.
            DropdownMenu(
                expanded = isExpanded.value,
                onDismissRequest = { isExpanded.value = false },
                properties = PopupProperties(clippingEnabled = false)
            ) {
                // One item per entry, in list order. Duplicate values appear as separate items,
                // and an empty list opens an empty menu.
                values.forEach {
                    // Closes the menu before reporting the choice. With no onValueChange, a tap
                    // only closes the menu.
                    DropdownMenuItem(onClick = {
                        isExpanded.value = false
                        onValueChange?.invoke(it)
                    }) {
                        Text(
                            it,
                            color = ColorUtils.tqTextPrimary.getColor(),
                        )
                    }
                }
            }
        }
    }
}
