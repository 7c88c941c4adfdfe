package preferences

import au.com.sollatra.myaccountmodule.ui.preferences.model.PreferencesSelraNo

data class ButtonActionViewData(
    val title: String? = null,
    val action: PreferencesSelraNo? = null,
) {
    val text: String? get() = title

    /** The unsubscribe view shows the button's title as its clickable subtitle. */
    val subTitle: String? get() = title
}
