/*
 * Gson model of one notification setting, naming the notification type and channel and whether it
 * is enabled. The constructor or setters fill the fields, and only reflection, as Gson uses, reads
 * them.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class NotificationSetting(

    @SerializedName("notificationType")
    private var notificationType: String? = null,

    @SerializedName("channelType")
    private var channelType: String? = null,

    @SerializedName("enabled")
    private var enabled: Boolean? = null
) {

    fun setChannelType(channelType: String?) {
        this.channelType = channelType
    }

    fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
    }

    fun setNotificationType(notificationType: String?) {
        this.notificationType = notificationType
    }
}
