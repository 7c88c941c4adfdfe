/*
 * Passes attendee joins and departures from the Chime realtime callbacks to a channel as
 * MeetingState events and ignores all other realtime updates.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import kotlinx.coroutines.channels.SendChannel

class ChimeSessionObserver(
    private val channel: SendChannel<MeetingState>
) : RealtimeObserver {

    /**
     * Dropped attendees are not reported, so listeners learn of departures only through
     * onAttendeesLeft.
     */
    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {}

    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
        // toList copies the array into a list, and trySend drops the event without blocking if the
        // channel cannot take it.
        channel.trySend(MeetingState.AttendeesLeft(attendeeInfo.toList()))
    }

    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
        channel.trySend(MeetingState.AttendeesJoined(attendeeInfo.toList()))
    }

    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {}

    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {}

    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {}

    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {}
}
