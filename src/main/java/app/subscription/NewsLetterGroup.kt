/*
 * Gson model for the newsletter section: title, text, a section-wide toggle action and a list of
 * notification groups.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class NewsLetterGroup(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("toggleAction") val toggleAction: ToggleAction? = null,
    @SerializedName("items") val items: List<NotificationGroup>? = null,
)
