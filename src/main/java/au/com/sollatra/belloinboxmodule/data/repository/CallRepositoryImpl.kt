/*
 * Holds one call's state in a single state flow and runs the call lifecycle in one of two modes:
 * through the androidx core-telecom CallsManager and its CallControlScope when a CallsManager is
 * supplied, or in-app with SpeakerManager providing audio endpoints when it is null. registerCall
 * hands the telecom framework the same private lambdas (onCallAnswered, onCallDisconnected,
 * onSetActive) that the public doAnswer, doDisconnect and doSetCallActive use, so both paths
 * update state the same way. Callers should set isIncoming, participant and session details first,
 * because registerCall reads them from the state. Session creation calls the API and wraps the
 * outcome in a Result, and survey prompts go out on a replaying shared flow.
 */
package au.com.sollatra.belloinboxmodule.data.repository

import android.net.Uri
import android.os.ParcelUuid
import androidx.core.telecom.CallAttributesCompat
import androidx.core.telecom.CallControlResult
import androidx.core.telecom.CallControlScope
import androidx.core.telecom.CallEndpointCompat
import androidx.core.telecom.CallException
import androidx.core.telecom.CallsManager
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils.emitEvent
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.belloinboxmodule.data.model.mapToCallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.mapToDisconnectCause
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.call.SpeakerManager
import au.com.sollatra.belloinboxmodule.service.call.isEarpiece
import au.com.sollatra.belloinboxmodule.service.call.isSpeaker
import java.util.UUID
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A null callsManager switches every telecom-dependent method to its in-app fallback.
 * onOngoingCallEnded is an optional callback that onOngoingCallEnded() forwards to.
 */
class CallRepositoryImpl(
        private val apiService: CallAPIService,
        private val callsManager: CallsManager?,
        private val applicationId: String,
        private val speakerManager: SpeakerManager,
        private val onOngoingCallEnded: (() -> Unit)?
) : CallRepository {

    /**
     * reset and resetStatus both read this baseline. A full reset also drops the stored
     * CallControlScope, which makes hasOngoingCall false in telecom mode.
     */
    private val initialState = CallState(status = CallStatus.SessionNotCreated)
    private val _callStateFlow = MutableStateFlow(initialState)
    override val callStateFlow: StateFlow<CallState> = _callStateFlow.asStateFlow()
    /**
     * Emits only when the status actually changes, so updates to mute, endpoints or other fields
     * do not re-emit here.
     */
    override val callStatusFlow: Flow<CallStatus> = callStateFlow.map { it.status }.distinctUntilChanged()

    /**
     * With replay = 1, a collector that subscribes after onSurveyApplicable still gets the latest
     * survey event.
     */
    private val _shouldShowSurveyFlow =
            MutableSharedFlow<RouterEvent<SurveyProperties>>(replay = 1)
    override val showSurveyFlow: SharedFlow<RouterEvent<SurveyProperties>>
        get() = _shouldShowSurveyFlow.asSharedFlow()

    // Attendee prefixes that identify bot/media pipeline participants
    private val fallbackBotAttendeePrefixes = setOf("bot-user", "aws:mediapipeline")

    // Bot identifier prefixes fetched from BE (null = BE returned none)
    private var _botPrefixes: List<String>? = mutableListOf()
    override val botPrefixes: List<String>
        get() = _botPrefixes ?: emptyList()

    /**
     * The fallback prefixes are used only when the request throws. If the API returns null or a
     * response without prefixes, null is stored and botPrefixes reads as an empty list.
     */
    override suspend fun syncBotPrefixes() {
        val prefixes =
                try {
                    apiService.fetchBotIdentifiers()?.botPrefixes?.toMutableList()
                } catch (e: Throwable) {
                    fallbackBotAttendeePrefixes.toList()
                }
        _botPrefixes = prefixes
    }

    override val callState: CallState
        get() = _callStateFlow.value

    override val isActive: Boolean
        get() = callStateFlow.value.isActive

    override val callStatus: CallStatus
        get() = callStateFlow.value.status

    override val isIncoming: Boolean
        get() = callStateFlow.value.isIncoming

    override val sessionDetails: ChimeSessionDetails?
        get() = callStateFlow.value.sessionDetails

    override val isPreEnquiryCall: Boolean
        get() = callStateFlow.value.isPreEnquiry

    /**
     * Both branches answer as an audio call. Without a scope, only the status moves to
     * JoinSession.
     */
    override suspend fun doAnswer() {
        val scope = callControlScope
        if (scope == null) {
            // No TelecomSDK scope:
            // treat it as a regular answer so app can join session.
            onCallAnswered(CallAttributesCompat.CALL_TYPE_AUDIO_CALL)
            return
        }

        // On a telecom error the call is torn down with an Error cause, which onCallDisconnected
        // turns into CallStatus.Ended.WithError.
        val result = scope.answer(CallAttributesCompat.CALL_TYPE_AUDIO_CALL)
        when (result) {
            is CallControlResult.Success -> {
                onCallAnswered(CallAttributesCompat.CALL_TYPE_AUDIO_CALL)
            }
            is CallControlResult.Error -> {
                doDisconnect(
                        CallDisconnectCause.Error(RuntimeException("Cannot answer call at this time"))
                )
            }
        }
    }

    /**
     * The telecom disconnect runs before the state update but does not clear the scope from state.
     * So hasOngoingCall is still true when onCallDisconnected checks it, and the status update
     * happens.
     */
    override suspend fun doDisconnect(cause: CallDisconnectCause) {
        callControlScope?.disconnect(cause.mapToDisconnectCause())
        endMeeting()
        onCallDisconnected(cause)
    }

    override suspend fun doSetCallActive(): Result<Unit> {
        return onSetActive()
    }

    override suspend fun endMeeting(meetingId: String?) {
        // A null or blank id skips the API call entirely.
        if (meetingId.isNullOrBlank()) return
        apiService.endMeeting(meetingId)
    }

    override suspend fun getMeetingWSUrl() {
        apiService.getWeSocketOfTheMeeting()
    }

    override val conversationId: String?
        get() = callStateFlow.value.conversationId

    /**
     * In telecom mode a call counts as ongoing only while a CallControlScope is stored.
     * Registration sets it and disconnect or reset clears it.
     */
    override val hasOngoingCall: Boolean
        get() =
                if (deviceHasTelecomFeature) {
                    callControlScope != null
                } else {
                    // In non-TelecomSDK mode calls are driven by meeting session state.
                    sessionDetails != null
                }

    override fun onOngoingCallEnded() {
        onOngoingCallEnded?.invoke()
    }

    /**
     * The duration is truncated to whole seconds, so 95.7 s becomes 95. A missing conversation id
     * is sent as an empty string.
     */
    override suspend fun onSurveyApplicable(callDuration: Duration) {
        val callType =
                if (isPreEnquiryCall) SurveyProperties.CallType.PRE_ENQUIRY else SurveyProperties.CallType.POST_ENQUIRY
        _shouldShowSurveyFlow.emitEvent(
                SurveyProperties(conversationId.orEmpty(),
                        callDuration.inWholeSeconds.toInt(), callType = callType)
        )
    }

    /**
     * An incoming call must already have session details. If a scope is already stored,
     * registration is skipped and the callback runs straight away.
     */
    override suspend fun registerCall(onRegistered: () -> Unit) {
        if (isIncoming && sessionDetails == null) {
            throw IllegalStateException(
                    "sessionDetails cannot be null while registering an incoming call"
            )
        }
        // A call is already registered
        if (callControlScope != null) {
            onRegistered()

            return
        }

        // Without TelecomSDK the call still runs in-app; endpoints come from the speaker manager.
        if (!deviceHasTelecomFeature) {
            // Seeds the endpoint list from the speaker manager, so toggleSpeaker and the UI have
            // endpoints to show without telecom.
            updateEndpointsWithoutCallControlScope()
            onRegistered()
            return
        }

        // The application id is the address scheme with empty scheme-specific and fragment parts.
        // The display name comes from the stored participant.
        val callAttributes: CallAttributesCompat =
                CallAttributesCompat(
                        callState.otherParticipant, // display name
                        Uri.fromParts(
                                applicationId, // scheme
                                "", // scheme-specific part
                                "" // fragment
                        ),
                        direction =
                                if (isIncoming) {
                                    CallAttributesCompat.DIRECTION_INCOMING
                                } else {
                                    CallAttributesCompat.DIRECTION_OUTGOING
                                }
                )

        try {
            // Telecom callbacks map platform disconnect causes into CallDisconnectCause and share
            // the repository's lambdas. The block runs with the new CallControlScope as receiver.
            // A CallException is rethrown as a RuntimeException that keeps the original as its
            // cause.
            callsManager?.addCall(
                    callAttributes,
                    onAnswer = onCallAnswered,
                    onDisconnect = { onCallDisconnected(it.mapToCallDisconnectCause()) },
                    onSetActive = { onSetActive() },
                    onSetInactive = {},
                    block = { onCallRegistered(this, onRegistered) }
            )
        } catch (e: CallException) {
            throw RuntimeException("Failed to register call", e)
        }
    }

    override fun reset() {
        // Replaces the whole state, clearing session details, conversation id and scope, unlike
        // resetStatus below.
        _callStateFlow.update { initialState }
    }

    override fun resetStatus() {
        // Only the status goes back to SessionNotCreated; the scope, session and endpoints are
        // kept.
        _callStateFlow.update { current -> current.copy(status = initialState.status) }
    }

    override fun setCallActive(isActive: Boolean) {
        _callStateFlow.update { current -> current.copy(isActive = isActive) }
    }

    override fun toggleMute() {
        // Only flips the stored flag. In telecom mode the isMuted collector started in
        // onCallRegistered writes the framework's value over it whenever that flow emits.
        _callStateFlow.update { current -> current.copy(isUserMuted = !current.isUserMuted) }
    }

    override suspend fun toggleSpeaker() {
        // If TelecomSDK isn't available, use the speaker manager fallback for speaker toggling
        if (!deviceHasTelecomFeature) {
            // The state is re-read from the speaker manager after the toggle, so isUserOnSpeaker
            // follows the actual device route.
            speakerManager.toggleSpeakerIfAvailable()
            updateEndpointsWithoutCallControlScope()
            return
        }

        val isUserOnSpeaker = _callStateFlow.value.isUserOnSpeaker

        // Pick the endpoint to switch to: earpiece when on speaker, otherwise speaker
        val endpoint =
                _callStateFlow.value.availableEndpoints.firstOrNull {
                    if (isUserOnSpeaker) {
                        it.type == CallEndpointCompat.TYPE_EARPIECE
                    } else {
                        it.type == CallEndpointCompat.TYPE_SPEAKER
                    }
                }
        endpoint?.let { callControlScope?.requestEndpointChange(it) }
    }

    override fun updateCallStatus(callStatus: CallStatus) {
        _callStateFlow.update { current -> current.copy(status = callStatus) }
    }

    override fun updateConversationId(conversationId: String) {
        _callStateFlow.update { current -> current.copy(conversationId = conversationId) }
    }

    override fun updateIsIncoming(isIncoming: Boolean) {
        _callStateFlow.update { current -> current.copy(isIncoming = isIncoming) }
    }

    override fun updateIsPreEnquiry(isPreEnquiry: Boolean) {
        _callStateFlow.update { current -> current.copy(isPreEnquiry = isPreEnquiry) }
    }

    override fun updateParticipant(otherParticipant: String) {
        _callStateFlow.update { current -> current.copy(otherParticipant = otherParticipant) }
    }

    override fun updateSessionDetails(sessionDetails: ChimeSessionDetails) {
        _callStateFlow.update { current -> current.copy(sessionDetails = sessionDetails) }
    }

    override fun updateVehicle(vehicle: String) {
        _callStateFlow.update { current -> current.copy(vehicleName = vehicle) }
    }

    override suspend fun createPreEnquirySession(
            url: String,
            requestBodyJson: String
    ): Result<ChimeSessionDetails> {
        // Wraps the request so fetchSessionDetails applies the same null and exception handling to
        // both session kinds.
        val getSessionDetailsResult:
                suspend () -> ChimeSessionDetails? =
                {
                    apiService.preEnquiry(url, requestBodyJson.toRequestBody())
                }
        return fetchSessionDetails(getSessionDetailsResult)
    }

    override suspend fun createSession(conversationId: String): Result<ChimeSessionDetails> {
        val getSessionDetailsResult: suspend () -> ChimeSessionDetails? = {
            apiService.createSession(conversationId = conversationId)
        }
        return fetchSessionDetails(getSessionDetailsResult)
    }

    /**
     * A null response gives SessionDetailsNotReceived with no cause. A thrown error gives the same
     * error type with the exception attached, so callers see a failed Result instead of an
     * exception.
     */
    private suspend fun fetchSessionDetails(
            getSessionDetails: suspend () -> ChimeSessionDetails?
    ): Result<ChimeSessionDetails> {
        return try {
            val details = getSessionDetails()
            if (details != null) {
                Result.success(details)
            } else {
                Result.failure(MeetingError.SessionDetailsNotReceived())
            }
        } catch (e: Throwable) {
            Result.failure(MeetingError.SessionDetailsNotReceived(e))
        }
    }

    /**
     * Read from the state on every access, so reset or a disconnect immediately makes every
     * telecom call here a no-op.
     */
    private val callControlScope: CallControlScope?
        get() = callStateFlow.value.callControlScope

    // ---------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------
    private val deviceHasTelecomFeature: Boolean
        get() {
            // If we don't have a CallsManager instance, don't even try.
            return callsManager != null
        }

    /**
     * The scope is stored before onRegistered runs, so the callback already sees hasOngoingCall as
     * true. The three collectors then mirror the framework's mute state, endpoint list and current
     * endpoint into the state. They run in the call's scope, for as long as that scope is active.
     */
    private fun onCallRegistered(scope: CallControlScope, onRegistered: () -> Unit) {
        _callStateFlow.update { current -> current.copy(callControlScope = scope) }
        onRegistered()
        scope.launch { scope.isMuted.collect { isMuted -> _callStateFlow.update { current -> current.copy(isUserMuted = isMuted) } } }

        scope.launch {
            scope.availableEndpoints.collect { endpoints ->
                _callStateFlow.update { current -> current.copy(availableEndpoints = endpoints) }
            }
        }

        scope.launch {
            scope.currentCallEndpoint.collect { endpoint ->
                _callStateFlow.update { current -> current.copy(isUserOnSpeaker = endpoint.type == CallEndpointCompat.TYPE_SPEAKER) }
            }
        }

        // Audio config handled via TelecomSDK; no direct Android AudioManager calls here
    }

    /**
     * Keeps only speaker and earpiece devices and turns each into a CallEndpointCompat. The UUID
     * is random on every refresh, so the same device gets a new identifier each time. A null
     * device list gives an empty endpoint list.
     */
    private fun updateEndpointsWithoutCallControlScope() {
        _callStateFlow.update { current ->
            // Derive available endpoints/state from the Android speaker manager.
            val endpoints = speakerManager.getAvailableOutputDevices()?.filter { dev ->
                dev.isSpeaker() || dev.isEarpiece()
            }?.map { dev ->
                if (dev.isSpeaker()) {
                    CallEndpointCompat("Speaker", CallEndpointCompat.TYPE_SPEAKER, ParcelUuid(UUID.randomUUID()))
                } else {
                    CallEndpointCompat("Earpiece", CallEndpointCompat.TYPE_EARPIECE, ParcelUuid(UUID.randomUUID()))
                }
            } ?: emptyList()

            current.copy(
                isUserOnSpeaker = speakerManager.isSpeakerOn(),
                availableEndpoints = endpoints
            )
        }
    }

    /**
     * Three cases. A scope with the call inactive marks it active first and then asks telecom, and
     * on error reverts to inactive and returns the error code. A scope with the call already
     * active yields null and returns success without touching telecom. No scope just marks the
     * call active and succeeds.
     */
    private val onSetActive: suspend () -> Result<Unit> = {
        val result = callControlScope?.takeIf { !isActive }?.let { scope ->
            setCallActive(true)
            scope.setActive()
        }
        when (result) {
            is CallControlResult.Success -> Result.success(Unit)
            is CallControlResult.Error -> {
                setCallActive(false)
                Result.failure(MeetingError.TelecomSDKErrorWhileSettingCallActive(result.errorCode))
            }
            null -> {
                if (!isActive) {
                    setCallActive(true)
                }
                Result.success(Unit)
            }
        }
    }

    /**
     * The call type is ignored; answering only moves the status to JoinSession so the app can join
     * the session.
     */
    private val onCallAnswered: suspend (callType: Int) -> Unit =
            { callType: Int ->
                // Consider incoming call answered, update state flow
                updateCallStatus(CallStatus.JoinSession)
            }

    /**
     * Outside an ongoing call, only Error causes change state, so a stray non-error disconnect is
     * ignored. When it applies, the scope is cleared and the call marked inactive before the
     * status is set. For example, Busy maps to Unanswered, Rejected to Ended.Incoming, and any
     * other cause to Ended.Ongoing.
     */
    private val onCallDisconnected: suspend (CallDisconnectCause) -> Unit = { cause: CallDisconnectCause ->
        if (hasOngoingCall || cause is CallDisconnectCause.Error) {
            _callStateFlow.update { current -> current.copy(callControlScope = null) }

            // Call Inactive
            setCallActive(false)

            // Call Ended
            updateCallStatus(
                    when (cause) {
                        is CallDisconnectCause.Rejected -> CallStatus.Ended.Incoming
                        is CallDisconnectCause.Error -> CallStatus.Ended.WithError(cause.error)
                        is CallDisconnectCause.Busy -> CallStatus.Unanswered
                        else -> CallStatus.Ended.Ongoing
                    }
            )
        }
    }
}
