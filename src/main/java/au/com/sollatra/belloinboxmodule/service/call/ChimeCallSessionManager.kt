/*
 * Contract for one audio meeting session: start it from session details, toggle local mute, end
 * it, and observe its state as a flow.
 */
package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import kotlinx.coroutines.flow.Flow

interface ChimeCallSessionManager {

    fun startSession(
        sessionDetails: ChimeSessionDetails,
        conversationId: String,
        externalUserId: String,
    )

    fun mute()
    fun unmute()

    fun endSession()
    val meetingStateFlow: Flow<MeetingState>
}
