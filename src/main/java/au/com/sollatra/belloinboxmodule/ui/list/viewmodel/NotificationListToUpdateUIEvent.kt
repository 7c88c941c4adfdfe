/*
 * A sealed event with a single case that carries an OpenInboxSelraNo. The factory returns it typed
 * as the base class, so callers deal with the sealed type.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import au.com.sollatra.bellobasemodule.renlevan.action.openinbox.OpenInboxSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class NotificationListToUpdateUIEvent {


    data class UpdateNewMessageWithNotification(
        val openInboxNotification: OpenInboxSelraNo
    ) : NotificationListToUpdateUIEvent()


    companion object {
        fun updateNewMessageWithNotification(openInboxNotification: OpenInboxSelraNo): NotificationListToUpdateUIEvent {
            return UpdateNewMessageWithNotification(openInboxNotification)
        }
    }

}
