/*
 * Holds the status text, participant, vehicle and control buttons shown for a call, each
 * defaulting to empty.
 */
package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.core.ui.utils.StringSource

data class CallUIState(
    val statusMessage: StringSource = StringSource.NonRes(""),
    val otherParticipant: String = "",
    val vehicle: String = "",
    val buttons: List<CallControlButton> = emptyList(),
) {
    /**
     * Combines all four properties with multiplier 31, so value-equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = statusMessage.hashCode()
        result = 31 * result + otherParticipant.hashCode()
        result = 31 * result + vehicle.hashCode()
        result = 31 * result + buttons.hashCode()
        return result
    }
}
