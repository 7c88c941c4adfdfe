/*
 * Gson model for the unsubscribe section, where the JSON keys "button" and "dialog" map to
 * differently named properties.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class UnsubscribeData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("button") val buttonUnsubscribe: ButtonData2? = null,
    @SerializedName("dialog") val dialogData: DialogData? = null
)
