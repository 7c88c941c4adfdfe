package au.com.sollatra.notificationsmodule.notification.managers

import com.google.gson.GsonBuilder

/**
 * Supplies the Gson builder the notification network client starts from.
 */
object NotificationGsonProvider {
    @JvmStatic
    fun createGsonBuilder(): GsonBuilder = GsonBuilder()
}
