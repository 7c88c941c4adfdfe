/*
 * Drives a call screen from the repository's call state flow. Each state is mapped to UI state,
 * turned into error dialogs where it applies, and used to trigger side effects such as the
 * elapsed-time refresh and screen dismissal. Button presses and dialog answers either call back
 * into the repository or go out as router events on a shared flow that the screen collects.
 * Answering a call first passes through a microphone permission request, and its outcome decides
 * whether an answer or a decline event is sent. Survey eligibility is checked on hang-up, and a
 * signal from the repository's survey flow sets a flag that the screen reads.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.CallUIState
import au.com.sollatra.belloinboxmodule.model.call.ifSurveyFeasible
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import permissions.PermissionsHelper

@Instrumented
class CallViewModel(
    private val repository: CallRepository,
    private val mapToUIState: (CallState) -> CallUIState,
    val permissionsHelper: PermissionsHelper,
) : ViewModel() {
    /**
     * With a replay of one, a collector that subscribes late still receives the most recent call
     * event.
     */
    private val _callEventFlow = MutableSharedFlow<RouterEvent<CallEvent>>(replay = 1)
    val callEventFlow = _callEventFlow.asSharedFlow()

    /**
     * Only an error ending or an incoming call produces a dialog event, and every other status
     * emits nothing. Sharing starts eagerly with a replay of one, so the last dialog event is kept
     * for a screen that subscribes later.
     */
    val callStateErrorEventFlow: SharedFlow<RouterEvent<InfoDialog>> = repository
        .callStateFlow
        .transform {
            val ui = when (val status = it.status) {
                is CallStatus.Ended.WithError -> {
                    val error = status.error
                    // A MeetingError gets its own dialog, and any other error falls back to the
                    // generic unknown-error dialog.
                    if (error is MeetingError) InfoDialog.VoiceCallingError(error) else InfoDialog.UnknownVoiceCallingError
                }

                is CallStatus.Incoming -> {
                    // An incoming call closes any dialogs already showing.
                    InfoDialog.DismissAll
                }

                else -> return@transform
            }
            emit(RouterEvent(ui))
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * onEach runs the side effects for each state before it is mapped. The flow starts eagerly, so
     * those effects run even when nothing collects uiState. Until the first state arrives, the
     * value is a default CallUIState.
     */
    val uiState = repository.callStateFlow
        .onEach(::onCallStateChanged)
        .map { mapToUIState(it) }
        .stateIn(
            scope = viewModelScope,
            initialValue = CallUIState(),
            started = SharingStarted.Eagerly
        )

    /**
     * This value and the two below it are read once, when the ViewModel is built, and are not
     * refreshed afterwards.
     */
    val conversationId = repository.conversationId

    /**
     * This is false when the conversation id is null, empty or whitespace, or when the call is a
     * pre-enquiry call.
     */
    val canRedirectOnCallEnd = !conversationId.isNullOrBlank() && !repository.isPreEnquiryCall

    val shouldUpdateNotification = repository.callState.otherParticipant.isNotBlank()

    /**
     * Any value on showSurveyFlow sets this to true, and nothing in this class sets it back to
     * false.
     */
    var shouldShowSurvey = false
        private set

    init {
        viewModelScope.launch {
            repository.showSurveyFlow.collect {
                shouldShowSurvey = true
            }
        }
    }

    /**
     * Passes a started call to the survey check, which notifies the repository when a survey applies.
     */
    private suspend fun checkSurveyFeasibility() {
        val callStatus = repository.callState.status
        // Only a call in the Started status is checked, and calls in any other status skip the
        // survey.
        if (callStatus is CallStatus.Started) {
            callStatus.ifSurveyFeasible(repository::onSurveyApplicable)
        }
    }


    private fun getRationaleMessageForMicrophonePermission(callState: CallState?) =
        when {
            // For an incoming call the message names both the other participant and the tenant. An
            // outgoing call, or a null state, names only the tenant.
            callState?.isIncoming == true -> StringSource.Res(
                R.string.permission_rationale_record_audio_incoming_call,
                listOf(StringSource.NonRes(callState.otherParticipant), StringSource.NonRes(globalTenant.tenant))
            )
            else -> StringSource.Res(
                R.string.permission_rationale_record_audio_outgoing_call,
                listOf(StringSource.NonRes(globalTenant.tenant))
            )
        }

    private fun onCallDisconnected(cause: CallDisconnectCause) {
        // The disconnect runs in a coroutine tied to viewModelScope, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            repository.doDisconnect(cause)
        }
    }

    /**
     * Starts the elapsed-time update for a started call and dismisses the screen when the UI should close.
     */
    private fun onCallStateChanged(callState: CallState) {
        when (callState.status) {
            is CallStatus.Started -> {
                // Each Started state schedules one update one second later. If the repository
                // sends the updated state back through callStateFlow, this branch runs again,
                // which produces a refresh about once per second.
                updateElapsedCallTime()
            }

            is CallStatus.DismissUI -> {
                // A DismissUI status closes the screen through the event flow, not through
                // uiState.
                sendCallEvent(CallEvent.DismissScreen)
            }

            else -> Unit
        }
    }

    private fun sendCallEvent(callEvent: CallEvent) {
        viewModelScope.launch {
            _callEventFlow.emit(RouterEvent(callEvent))
        }
    }

    private fun updateElapsedCallTime() {
        viewModelScope.launch {
            // The status is read again only after the delay, so a call that ended in the meantime
            // gets no further updates.
            delay(1.seconds)
            val status = repository.callStatus
            if (status is CallStatus.Started) {
                // The copy keeps the Started data and only sets forUpdatingTimer.
                repository.updateCallStatus(status.copy(forUpdatingTimer = true))
            }
        }
    }

    fun onButtonPressed(
        button: CallControlButton,
        permissionsLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        when (button) {
            is CallControlButton.EndCall -> {
                // The survey check runs in a coroutine of its own, apart from the disconnect
                // coroutine. It reads the repository status, so its result depends on that status
                // still being Started when the check runs.
                viewModelScope.launch {
                    checkSurveyFeasibility()
                }
                onCallDisconnected(CallDisconnectCause.Local)
            }

            is CallControlButton.Mute -> {
                repository.toggleMute()
            }

            is CallControlButton.Speaker -> {
                viewModelScope.launch {
                    repository.toggleSpeaker()
                }
            }

            is CallControlButton.AnswerCall -> {
                // Without a launcher, pressing Answer does nothing.
                if (permissionsLauncher != null)
                    tryAnsweringCall(permissionsLauncher)
            }

            is CallControlButton.DeclineCall -> {
                sendCallEvent(CallEvent.DeclineCall)
            }

            CallControlButton.CallAgain -> {
                // The status is reset before the CallAgain event goes out.
                repository.resetStatus()
                sendCallEvent(CallEvent.CallAgain)
            }

            CallControlButton.Cancel -> {
                sendCallEvent(CallEvent.DismissScreen)
            }
        }
    }


    override fun onCleared() {
        // When the ViewModel is cleared, only an unanswered call resets the repository, and calls
        // in any other status are left as they are.
        if (repository.callStatus is CallStatus.Unanswered) {
            repository.reset()
        }
        super.onCleared()
    }

    fun onDialogAccepted(dialog: InfoDialog) {
        when (dialog) {
            is InfoDialog.VoiceCallingError,
            is InfoDialog.UnknownVoiceCallingError -> {
                viewModelScope.launch {
                    // Accepting either error dialog replaces the error status with ErrorShown.
                    repository.updateCallStatus(CallStatus.Ended.ErrorShown)
                }
            }

            else -> Unit
        }
    }

    /**
     * This requests the microphone permission the same way tryAnsweringCall does, with the same
     * context source, and also registers an empty pending callback.
     */
    fun onIncomingCall(launcher: ActivityResultLauncher<Intent>) {
        val rationaleMessage = getRationaleMessageForMicrophonePermission(repository.callState)
        val requiredRuntimePermissions =
            setOf(PermissionStatus(FeaturePermission.Manifest.Microphone(globalTenant.name, rationaleMessage), false))
        permissionsHelper.requestPermissions(
            tenantName = globalTenant.name,
            permissionRequestContext = PermissionRequestContext(
                source = PermissionRequestSource.PLACING_CALL
            ),
            permissions = requiredRuntimePermissions,
            launcher = launcher
        ) {
            // Granting the permission answers the call, and cancelling the request declines it.
            setOnOkCallback {
                sendCallEvent(CallEvent.AnswerCall)
            }
            setOnCancelCallback {
                sendCallEvent(CallEvent.DeclineCall)
            }
            setPendingCallback {
            }
        }
    }

    /**
     * This asks for the microphone permission with a rationale that depends on the call direction.
     * The helper's OK callback sends AnswerCall and its cancel callback sends DeclineCall. No
     * pending callback is set here.
     */
    fun tryAnsweringCall(launcher: ActivityResultLauncher<Intent>) {
        val rationaleMessage = getRationaleMessageForMicrophonePermission(repository.callState)
        val requiredRuntimePermissions =
            setOf(PermissionStatus(FeaturePermission.Manifest.Microphone(globalTenant.name, rationaleMessage), false))
        permissionsHelper.requestPermissions(
            tenantName = globalTenant.name,
            permissionRequestContext = PermissionRequestContext(
                source = PermissionRequestSource.PLACING_CALL
            ),
            permissions = requiredRuntimePermissions,
            launcher = launcher
        ) {
            setOnOkCallback {
                sendCallEvent(CallEvent.AnswerCall)
            }
            setOnCancelCallback {
                sendCallEvent(CallEvent.DeclineCall)
            }
        }
    }

    /**
     * These events reach the screen through callEventFlow, each wrapped in a RouterEvent.
     */
    @Instrumented
    sealed class CallEvent {
        data object AnswerCall : CallEvent()
        data object DeclineCall : CallEvent()
        data object CallAgain : CallEvent()

        data object DismissScreen : CallEvent()
    }
}
