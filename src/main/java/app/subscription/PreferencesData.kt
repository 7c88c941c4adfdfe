/*
 * Gson model that joins an id with the notifications and newsletter sections, each nullable.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class PreferencesData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("notifications") val notifications: NotificationsData? = null,
    @SerializedName("newsLetters") val newsLetters: NewsLetterGroup? = null
)
