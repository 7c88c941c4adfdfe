/*
 * Holds unread notification and message counts read by Gson; absent keys leave 0.
 */
package app.badges

import com.google.gson.annotations.SerializedName

data class BadgeCountsViewData(
    @SerializedName("unreadNotifications")
    val unreadNotifications: Int = 0,
    @SerializedName("unreadMessages")
    val unreadMessages: Int = 0
)
