/*
 * A broadcast receiver that does nothing with any broadcast, even when context or intent is null,
 * plus one inbox push-notification key.
 */
package au.com.sollatra.belloinboxmodule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class InboxNotificationEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) = Unit

    companion object {
        const val PUSH_NOTIFICATION_INBOX = "push_notification"
    }
}
