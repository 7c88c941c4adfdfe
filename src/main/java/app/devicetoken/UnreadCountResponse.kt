/*
 * Gson fills in the unread count; callers can only read it, and it is null if absent.
 */
package app.devicetoken

import com.google.gson.annotations.SerializedName

class UnreadCountResponse {
    @SerializedName("unreadCount")
    var unreadCount: Int? = null
        private set
}
