/*
 * Process-wide, mutable service caches for the notifications module; each starts null and is
 * filled by the functions in NotificationComponents.kt.
 */
package au.com.sollatra.notificationsmodule

import app.notifications.NavigationHost
import app.notifications.NotificationsFeature
import au.com.sollatra.basemodule.AppConfig
import notifications.token.PushTokenViewModel

/**
 * Application class
 */
class NotificationModuleComponents: AppConfig() {

    companion object {
        var appComponent: PushTokenViewModel? = null

        var coreComponent: NavigationHost? = null

        var tokenComponent: NotificationsFeature? = null
    }
}
