package au.com.sollatra.belloinboxmodule.model.call

import androidx.core.telecom.CallControlScope
import androidx.core.telecom.CallEndpointCompat
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails

/**
 * Snapshot of a call: its status, participants, session and audio controls.
 */
data class CallState(
    val status: CallStatus,
    val vehicleName: String = "",
    val otherParticipant: String = "",
    val conversationId: String = "",
    val sessionDetails: ChimeSessionDetails? = null,
    val isUserMuted: Boolean = false,
    val isUserOnSpeaker: Boolean = false,
    val callControlScope: CallControlScope? = null,
    val availableEndpoints: List<CallEndpointCompat> = emptyList(),
    val isIncoming: Boolean = false,
    val isPreEnquiry: Boolean = false,
    val isActive: Boolean = false
)
