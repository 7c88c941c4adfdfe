/*
 * Adapts the call service into a flow collector, so that each emitted meeting state is handed
 * straight to its meeting-state handler.
 */
package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import kotlinx.coroutines.flow.FlowCollector

internal class MeetingStateCollector(private val callService: CallService) : FlowCollector<MeetingState> {
    override suspend fun emit(state: MeetingState) {
        callService.onMeetingStateUpdated(state)
    }
}
