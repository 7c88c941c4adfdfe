/*
 * Extension helpers that build explicit intents for the call screen and the call service and start
 * them from any Context. The two service helpers differ only in whether a foreground start is
 * requested.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import au.com.sollatra.belloinboxmodule.service.call.CallService
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity

fun Context.showCallScreen(callScreenAction: String = "", extras: Bundle = bundleOf()) {
    val screenIntent = Intent(this, CallActivity::class.java)
        .apply {
            action = callScreenAction
            // This writes into the caller's bundle, so a Bundle that is passed in still holds the
            // action afterwards.
            extras.putString("call_screen_action", callScreenAction)
            putExtras(extras)
            // Needed to start an activity from a non-activity context; assigning the value
            // replaces any other flags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

    startActivity(screenIntent)
}

fun Context.startCallService(action: String, extras: Bundle = bundleOf()) {
    Intent(this, CallService::class.java)
        .apply {
            this.action = action
            putExtras(extras)
        }.also { serviceIntent ->
            startService(serviceIntent)
        }
}

fun Context.startCallServiceForIncomingCall(action: String, extras: Bundle = bundleOf()) {
    Intent(this, CallService::class.java)
        .apply {
            this.action = action
            putExtras(extras)
        }.also { serviceIntent ->
            ContextCompat.startForegroundService(this, serviceIntent)
        }
}
