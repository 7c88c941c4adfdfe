/*
 * Groups the preference id, notifications and newsletters; each defaults to null.
 */
package preferences

import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData

data class PreferencesDataViewData(
    val id: String? = null,
    val notifications: NotificationsViewData? = null,
    val newsLetters: NewsLettersViewData? = null,
)
