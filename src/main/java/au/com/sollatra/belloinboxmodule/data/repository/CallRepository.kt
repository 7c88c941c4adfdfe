/*
 * Declares the contract for handling a call: creating Chime sessions from a conversation or a
 * pre-enquiry request, registering the call, then answering, disconnecting or ending the meeting,
 * plus mute and speaker toggles. Callers feed details in through the update methods and read them
 * back through properties. Call status and call state are each exposed both as a current value and
 * as a Flow.
 */
package au.com.sollatra.belloinboxmodule.data.repository

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
interface CallRepository {
    suspend fun doAnswer()

    suspend fun doSetCallActive(): Result<Unit>

    fun reset()

    /**
     * The default is worked out on each call from the current sessionDetails, so it is non-null
     * even when no session is set, though callers may still pass null explicitly.
     */
    suspend fun endMeeting(meetingId: String? = sessionDetails?.meetingId.orEmpty())

    suspend fun doDisconnect(cause: CallDisconnectCause)

    suspend fun getMeetingWSUrl()

    suspend fun createPreEnquirySession(
        url: String,
        requestBodyJson: String,
    ): Result<ChimeSessionDetails?>

    /**
     * Failures come back inside the Result rather than being thrown, and a successful Result may
     * still hold null details.
     */
    suspend fun createSession(conversationId: String): Result<ChimeSessionDetails?>

    @Throws(
        IllegalStateException::class,
        UnsupportedOperationException::class,
        android.telecom.CallException::class,
        androidx.core.telecom.CallException::class,
    )
    suspend fun registerCall(onRegistered: () -> Unit)

    fun toggleMute()

    suspend fun toggleSpeaker()

    fun updateParticipant(otherParticipant: String)

    fun updateVehicle(vehicle: String)

    fun updateCallStatus(callStatus: CallStatus)

    fun updateIsIncoming(isIncoming: Boolean)

    fun updateIsPreEnquiry(isPreEnquiry: Boolean)

    fun updateSessionDetails(sessionDetails: ChimeSessionDetails)

    fun updateConversationId(conversationId: String)

    suspend fun onSurveyApplicable(callDuration: kotlin.time.Duration)

    val callStatus: CallStatus
    val callStatusFlow: Flow<CallStatus>
    val callState: CallState
    val callStateFlow: Flow<CallState>
    val conversationId: String?
    val isPreEnquiryCall: Boolean
    val showSurveyFlow: Flow<RouterEvent<SurveyProperties>>
    val sessionDetails: ChimeSessionDetails?
    val isActive: Boolean
    val isIncoming: Boolean

    fun resetStatus()

    fun setCallActive(isActive: Boolean)

    fun onOngoingCallEnded()

    suspend fun syncBotPrefixes()
    val botPrefixes: List<String>
    val hasOngoingCall: Boolean

    companion object {
        const val AUTO_DISCONNECT_CALL_DURATION = 60
    }
}
