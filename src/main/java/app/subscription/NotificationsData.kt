/*
 * Gson model holding one toggle action and the list of notification groups.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class NotificationsData(
    @SerializedName("toggleAction") val toggleAction: ToggleAction? = null,
    @SerializedName("items") val items: List<NotificationGroup>? = null,

)
