/*
 * Renders a full-width preference row with a title and a switch on the right. The switch is
 * controlled from outside: it shows the checked value passed in and only reports taps through
 * onCheckedChange, so the caller must update checked for it to move.
 */
package app.compose.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.getColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils

@Composable
fun PreferencesSwitchComponent(title: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)? = null, enabled: Boolean = true) {
    // Uses the same row background, padding and alignment as the drop-down preference, so the two
    // kinds of row line up in a list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ColorUtils.tqBackground.getColor())
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title switches to the tertiary colour when the row is disabled, so the whole row
        // reads as inactive, not just the switch.
        Text(modifier = Modifier.weight(2f), text = title,
            color = if(enabled) ColorUtils.tqTextPrimary.getColor() else ColorUtils.tqTextTertiary.getColor(),
            fontSize = 16.sp)

        // A null onCheckedChange leaves the switch non-interactive even when enabled. The thumb
        // and track share one colour per state: brand when checked, tertiary when unchecked.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = ColorUtils.tqBrand.getColor(),
                checkedTrackColor = ColorUtils.tqBrand.getColor(),
                uncheckedThumbColor = ColorUtils.tqTextTertiary.getColor(),
                uncheckedTrackColor = ColorUtils.tqTextTertiary.getColor(),
            )
        )

    }
}
