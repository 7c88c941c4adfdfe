/*
 * Maps Android telecom DisconnectCause codes to CallDisconnectCause and back. Unknown codes become
 * Local, and both Busy and Error map back to LOCAL, so a round trip can change the value: Busy
 * becomes LOCAL, which then becomes Local.
 */
@file:JvmName("CallDisconnectCauseKt")

package au.com.sollatra.belloinboxmodule.data.model

import android.telecom.DisconnectCause

internal fun DisconnectCause.mapToCallDisconnectCause(): CallDisconnectCause {
    // Codes other than the five handled here, such as MISSED, fall through to Local.
    return when (code) {
        DisconnectCause.BUSY -> {
            CallDisconnectCause.Busy
        }
        DisconnectCause.ERROR -> {
            CallDisconnectCause.Error(MeetingError.TelecomSDKErrorWhileAddingCall())
        }
        DisconnectCause.LOCAL -> {
            CallDisconnectCause.Local
        }
        DisconnectCause.REJECTED -> {
            CallDisconnectCause.Rejected
        }
        DisconnectCause.REMOTE -> {
            CallDisconnectCause.Remote
        }
        else -> CallDisconnectCause.Local
    }
}

internal fun CallDisconnectCause.mapToDisconnectCause(): DisconnectCause {
    // This when is exhaustive over the sealed class, so adding a subclass forces a new branch
    // here.
    return when (this) {
        is CallDisconnectCause.Local -> {
            DisconnectCause(DisconnectCause.LOCAL)
        }
        CallDisconnectCause.Remote -> {
            DisconnectCause(DisconnectCause.REMOTE)
        }
        CallDisconnectCause.Busy, is CallDisconnectCause.Error -> {
            DisconnectCause(DisconnectCause.LOCAL)
        }
        CallDisconnectCause.Rejected -> {
            DisconnectCause(DisconnectCause.REJECTED)
        }
    }
}
