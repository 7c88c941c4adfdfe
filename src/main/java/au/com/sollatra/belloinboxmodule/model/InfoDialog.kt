/*
 * Defines info dialogs as a closed set of cases, each fixing its message, button labels, optional
 * title and whether the user can dismiss it. All text is held as StringSource values rather than
 * as resolved strings.
 */
package au.com.sollatra.belloinboxmodule.model

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.core.ui.utils.StringSource

/**
 * Only message and acceptButtonLabel are required; the cancel label and title default to null, and
 * cancelable defaults to true.
 */
sealed class InfoDialog(
    open val message: StringSource,
    open val acceptButtonLabel: StringSource,
    open val cancelButtonLabel: StringSource? = null,
    open val title: StringSource? = null,
    open val cancelable: Boolean = true
) {

    data object NoInternetConnectionForCall : InfoDialog(
        message = StringSource.Res(R.string.message_check_internet_connection_to_call),
        acceptButtonLabel = StringSource.Res(R.string.label_ok)
    )

    /**
     * Like VoiceCallingError, this case sets cancelable to false.
     */
    data object UnknownVoiceCallingError : InfoDialog(
        message = StringSource.Res(R.string.message_generic_voice_call_error),
        acceptButtonLabel = StringSource.Res(R.string.label_ok),
        cancelable = false
    )

    /**
     * Uses the error's displayMessage when it is not null, else falls back to the same generic
     * voice-call message that UnknownVoiceCallingError shows.
     */
    data class VoiceCallingError(val error: MeetingError) : InfoDialog(
        message = error.displayMessage
            ?: StringSource.Res(R.string.message_generic_voice_call_error),
        acceptButtonLabel = StringSource.Res(R.string.label_ok),
        cancelable = false
    )

    data object DismissAll : InfoDialog(
        message = StringSource.NonRes(""),
        acceptButtonLabel = StringSource.NonRes("")
    )
}
