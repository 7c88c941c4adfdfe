/*
 * Contract for showing, updating and dismissing the call notification, plus its id and channel
 * constants.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import android.app.Notification
import au.com.sollatra.belloinboxmodule.model.call.CallState

interface NotificationHelper {

    /**
     * Returns the notification together with its id, and may throw SecurityException.
     */
    @Throws(SecurityException::class)
    fun showOrUpdateCallNotification(
        callState: CallState,
        isIncomingCall: Boolean
    ): Pair<Notification, Int>

    fun dismissAll()

    fun isCallNotificationShowing(): Boolean

    companion object {
        const val VOICE_CALL_NOTIFICATION_ID = 100

        const val CHANNEL_ID_INCOMING_CALLS = "incoming_call"
        const val CHANNEL_ID_ONGOING_CALLS = "ongoing_call"
    }
}
