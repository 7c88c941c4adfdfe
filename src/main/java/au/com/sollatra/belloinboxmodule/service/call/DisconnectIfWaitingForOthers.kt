/*
 * Waits up to the given duration for the call to leave the waiting-for-others status, and
 * disconnects it as busy if it never does.
 */
package au.com.sollatra.belloinboxmodule.service.call

import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

/**
 * Disconnects the call as busy if it is still waiting for others after the timeout
 */
internal suspend fun CallService.disconnectIfWaitingForOthers(after: Duration) {
    withTimeoutOrNull(after) {
        callRepository.callStateFlow.collect {
            // Collection never ends by itself, so it is stopped as soon as any state arrives whose
            // status is no longer waiting.
            if (it.status !is CallStatus.WaitingForOthers) {
                cancel()
            }
        }
    }
    // Either the timeout or the early stop lands here, so the status is checked again.
    if (callRepository.callState.status is CallStatus.WaitingForOthers) {
        lifecycleScope.launch {
            callRepository.doDisconnect(CallDisconnectCause.Busy)
        }
    }
}
