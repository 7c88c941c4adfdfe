/*
 * Implements the notifications feature by creating the push-token view model from the app context
 * on first use and caching it in the interface's companion, so every instance reuses it. Token
 * registration goes through that view model, and the activity and fragment come from the
 * notifications module.
 */
package app.notifications

import android.app.Activity
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.notificationsmodule.initAppComponent
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment
import notifications.token.PushTokenViewModel

class NotificationsFeatureImpl : NotificationsFeature {

    override val notificationService: PushTokenViewModel?
        get() {
            with(NotificationsFeature) {
                // Created lazily on first access and shared through the companion
                if (service == null) {
                    service = initAppComponent(AppContextProvider.appContext)
                }
                return service!!
            }
        }

    override fun registerPushToken(token: String) {
        notificationService?.postToken(token = token)
    }

    override fun createActivity(): Activity {
        return NotificationActivity()
    }

    override fun createFragment(): Fragment {
        // Each call builds a new fragment through newInstance.
        return NotificationListComposeFragment.newInstance()
    }
}
