/*
 * Declares the notifications feature: a push-token view model, token registration and factories
 * for its screens.
 */
package app.notifications

import android.app.Activity
import androidx.fragment.app.Fragment
import notifications.token.PushTokenViewModel

interface NotificationsFeature {

    companion object {
        /**
         * Companion storage, shared by all implementations.
         */
        var service: PushTokenViewModel? = null
    }

    val notificationService: PushTokenViewModel?

    fun registerPushToken(token: String)

    fun createActivity(): Activity

    fun createFragment(): Fragment
}
