/*
 * Turns a call state into what the call screen shows: a status message, the other participant and
 * vehicle names, and control buttons. Invoking the mapper runs two separate switches on the
 * status, one for the message and one for the buttons, while both names are blanked when no
 * session was created.
 */
package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.util.DateUtils
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource

class CallUIStateMapper {
    operator fun invoke(callState: CallState): CallUIState =
        CallUIState(
            statusMessage = getStatusMessage(callState),
            otherParticipant = callState.otherParticipant?.takeIf {
                callState.status !is CallStatus.SessionNotCreated
            }.orEmpty(),
            vehicle = callState.vehicleName?.takeIf {
                callState.status !is CallStatus.SessionNotCreated
            }.orEmpty(),
            buttons = getButtons(callState),
        )

    /**
     * Branches are tried in order, so Started gets a live timer text and any status not listed
     * gets the audio-call label with the lowercased tenant name as its argument.
     */
    private fun getStatusMessage(callState: CallState) = when (val status = callState.status) {
        CallStatus.SessionNotCreated -> StringSource.NonRes("")
        // For an incoming call the takeIf yields null, which matches no status, so JoinSession
        // falls through to the audio-call label.
        CallStatus.SessionCreated,
        CallStatus.CreatingSession,
        // JoinSession only shows "calling" for outgoing calls
        CallStatus.JoinSession.takeIf { !callState.isIncoming },
        CallStatus.WaitingForOthers,
        -> StringSource.Res(R.string.label_calling)

        is CallStatus.Started -> StringSource.NonRes(DateUtils.formatToCallTime(status.elapsedTime))

        is CallStatus.Ended,
        is CallStatus.DismissUI,
        -> StringSource.Res(R.string.label_call_ended)

        CallStatus.Unanswered -> StringSource.Res(R.string.label_call_unanswered)
        else -> StringSource.Res(
            R.string.label_audio_call,
            globalTenant.tenant.lowercase().let { listOf(StringSource.NonRes(it)) },
        )
    }

    private fun getButtons(callState: CallState): List<CallControlButton> = when (val status = callState.status) {
        CallStatus.SessionNotCreated -> emptyList()
        is CallStatus.Incoming,
        is CallStatus.Ended.Incoming,
        -> listOf(
            CallControlButton.DeclineCall,
            CallControlButton.AnswerCall,
        )

        // DismissUI keeps the buttons of the status it wraps, recursing through any nesting.
        CallStatus.Unanswered -> listOf(CallControlButton.Cancel, CallControlButton.CallAgain)
        is CallStatus.DismissUI -> getButtons(callState.copy(status = status.previousStatus))
        else -> listOf(
            CallControlButton.Speaker(callState.isUserOnSpeaker),
            CallControlButton.Mute(callState.isUserMuted),
            CallControlButton.EndCall,
        )
    }
}
