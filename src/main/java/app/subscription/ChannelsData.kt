/*
 * Gson model for one notification channel: type, title, image URL, enabled flag and action, all
 * nullable.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

data class ChannelsData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("action") val action: ActionData2? = null
)
