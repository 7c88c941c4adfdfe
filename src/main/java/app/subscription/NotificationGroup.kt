/*
 * Gson model for one notification group: header, enabled channels as a single string, text, type,
 * its own toggle action and a list of channels.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class NotificationGroup(
    @SerializedName("header") val header: String? = null,
    @SerializedName("enabledChannels") val enabledChannels: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("toggleAction") val toggleAction: ToggleAction? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("channels") val channels: List<ChannelsData>? = null,
)
