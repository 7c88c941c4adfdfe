package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

/**
 * Waits up to [after] while the call status stays [T] (stopping early once it changes) and runs
 * [action] only if the call status is still [T] afterwards.
 */
internal suspend inline fun <reified T : CallStatus> CallService.ifStatusIs(
    after: Duration,
    action: () -> Unit
) {
    withTimeoutOrNull(after) {
        callRepository.callStateFlow.collect {
            if (it.status !is T) {
                cancel()
            }
        }
    }
    // The status is read again here because the wait ends either on timeout or on a change, and
    // only a status still T runs the action.
    if (callRepository.callState.status is T) {
        action.invoke()
    }
}
