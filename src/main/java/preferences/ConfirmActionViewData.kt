/*
 * Holds a confirm button's title, style type and action; text returns the title.
 */
package preferences

import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesSelraNo

data class ConfirmActionViewData(
    val title: String? = null,
    val styleType: String? = null,
    val action: PreferencesSelraNo? = null,
) {
    val text: String? get() = title
}
