package app.compose.preferences

import androidx.compose.runtime.Composable

/**
 * A preference row with an on/off switch ([PreferencesSwitchComponent]).
 */
@Composable
fun PreferencesSwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true,
) {
    PreferencesSwitchComponent(title, checked, onCheckedChange, enabled)
}
