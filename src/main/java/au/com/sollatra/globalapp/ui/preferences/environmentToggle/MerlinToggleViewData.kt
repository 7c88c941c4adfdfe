/*
 * value is mutable so that withMerlinToggle can update it inside the existing map.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

data class MerlinToggleViewData(
    val originalValue: Boolean,
    var value: Boolean,
    val enabled: Boolean,
)
