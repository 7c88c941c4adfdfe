/*
 * Models meeting connection status as a closed set of states; the data objects signal connection
 * changes that carry no payload.
 */
package au.com.sollatra.belloinboxmodule.model.call

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo

sealed class MeetingState {
    data object UnableToJoin : MeetingState()
    data object Connected : MeetingState()
    data object Dropped : MeetingState()
    data object Reconnected : MeetingState()
    data object NotConnected : MeetingState()
    /**
     * Holds a list, so one state can report several attendees at once.
     */
    data class AttendeesJoined(val attendees: List<AttendeeInfo>) : MeetingState()
    data class AttendeesLeft(val attendees: List<AttendeeInfo>) : MeetingState()
}
