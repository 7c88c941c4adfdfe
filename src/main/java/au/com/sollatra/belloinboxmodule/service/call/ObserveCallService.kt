package au.com.sollatra.belloinboxmodule.service.call

import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.websocket.MeetingEndedEvent
import au.com.sollatra.belloinboxmodule.websocket.MeetingEventRequest
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observe all the events related to the call
 */
internal fun CoroutineScope.observeCallService(callService: CallService) {
    // Listen to call state changes
    launch { callService.observeCallState() }
    // Listen to meeting changes, then observe call status updates
    launch {
        // Call status observation starts only after this call returns, because both run one after
        // another in the same coroutine.
        callService.meetingManager.startMeetingListener(
            callService.lifecycleScope,
            listener = object : MeetingManager.Listener {
                // A listener error or a disconnection ends the call, while connection and status
                // updates change nothing.
                override fun onError(error: Throwable) {
                    callService.endCall()
                }

                override fun onMeetingEnded(event: MeetingEndedEvent) {
                    // Ended events for other meetings are ignored.
                    if (event.meetingId == callService.callRepository.sessionDetails?.meetingId) {
                        // The meeting of the current session ended. End the call.
                        callService.endCall()
                    }
                }

                override fun onMeetingStatusUpdate(event: MeetingEventRequest) {
                    // Nothing to do here
                }

                override fun onConnected() {
                    // Nothing to do here
                }

                override fun onDisconnected() {
                    callService.endCall()
                }
            }
        )
        callService.observeCallStatus()
    }
}
