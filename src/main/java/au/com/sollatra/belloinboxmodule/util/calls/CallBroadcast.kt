/*
 * Receives a broadcast and, when its extra under KEY_CALL_NOTIFICATION_ACTION equals
 * ACTION_END_CALL, asks the injected CallRepository to disconnect with a Local cause. The
 * disconnect runs in a GlobalScope coroutine, so onReceive returns at once without waiting for it
 * to finish.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CallBroadcast : BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves this lazily, so the first lookup happens inside the launched coroutine.
     */
    private val callRepository: CallRepository by inject()

    companion object {
        const val ACTION_END_CALL = "end_call"
        const val KEY_CALL_NOTIFICATION_ACTION = "CALL_NOTIFICATION_ACTION"
    }

    private fun onCallDisconnected(cause: CallDisconnectCause, timeoutDuration: Duration = 4.seconds) {

        GlobalScope.launch {
            // The timeout never drops below four seconds
            withTimeout(maxOf(timeoutDuration, 4.seconds)) {
                callRepository.doDisconnect(cause)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        val action = intent?.getStringExtra(KEY_CALL_NOTIFICATION_ACTION)
        if (action == ACTION_END_CALL) {
            onCallDisconnected(CallDisconnectCause.Local)
        }
    }
}
