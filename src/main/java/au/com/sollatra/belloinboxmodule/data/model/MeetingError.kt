/*
 * Typed meeting and voice-call failures that are also Throwables, each carrying a short numeric
 * code as its message and an optional cause. Each subclass fixes its code from the companion
 * constants and shows the same generic voice-call error resource to the user.
 */
package au.com.sollatra.belloinboxmodule.data.model

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The Throwable message is errorCode; when no displayMessage is passed, it falls back to the
 * exception's message, or empty text if there is none.
 */
@Instrumented
sealed class MeetingError(
    val errorCode: String,
    val exception: Throwable? = null,
    val displayMessage: StringSource = StringSource.NonRes(exception?.message.orEmpty())
) : Throwable(errorCode, exception) {

    /**
     * The given cause is what `cause` returns here, while the base exception stays null.
     */
    @Instrumented
    data class SessionDetailsNotReceived(
        override val cause: Throwable? = null
    ) : MeetingError(
        ERROR_SESSION_DETAILS_NOT_RECEIVED,
        displayMessage = StringSource.Res(R.string.message_generic_voice_call_error)
    )

    @Instrumented
    data class TelecomSDKErrorWhileAddingCall(val error: Throwable? = null) : MeetingError(
        ERROR_TELECOM_SDK_WHILE_ADDING_CALL,
        exception = error,
        displayMessage = StringSource.Res(R.string.message_generic_voice_call_error)
    )

    /**
     * sdkErrorCode is kept only on this subclass; the Throwable message stays "0003".
     */
    @Instrumented
    data class TelecomSDKErrorWhileSettingCallActive(
        val sdkErrorCode: Int
    ) : MeetingError(
        ERROR_TELECOM_SDK_WHILE_SETTING_CALL_ACTIVE,
        displayMessage = StringSource.Res(R.string.message_generic_voice_call_error)
    )

    companion object {
        private const val ERROR_SESSION_DETAILS_NOT_RECEIVED = "0001"
        private const val ERROR_TELECOM_SDK_WHILE_ADDING_CALL = "0002"
        private const val ERROR_TELECOM_SDK_WHILE_SETTING_CALL_ACTIVE = "0003"
    }
}
