/*
 * Turns Chime SDK audio callbacks into MeetingState values sent to a channel, and leaves the
 * video, connection-quality and camera callbacks as no-ops. Each send uses trySend and ignores the
 * result, so a full or closed channel drops the state instead of suspending the caller. The
 * onAudioSessionStarted lambda lets the owner react to audio starting apart from the channel.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode
import kotlinx.coroutines.channels.SendChannel

class ChimeAudioVideoObserver(
    private val channel: SendChannel<MeetingState>,
    private val onAudioSessionStarted: () -> Unit
) : AudioVideoObserver {

    override fun onAudioSessionCancelledReconnect() {}

    override fun onAudioSessionStarted(reconnecting: Boolean) {
        // The callback runs before the state is sent, for first starts and for reconnects alike.
        onAudioSessionStarted.invoke()
        if (reconnecting) {
            channel.trySend(MeetingState.Reconnected)
        } else {
            channel.trySend(MeetingState.Connected)
        }
    }

    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {}

    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        // Only a rejected authentication maps to a state; any other stop status sends nothing.
        if (sessionStatus.statusCode == MeetingSessionStatusCode.AudioAuthenticationRejected) {
            channel.trySend(MeetingState.UnableToJoin)
        }
    }

    override fun onAudioSessionDropped() {
        channel.trySend(MeetingState.Dropped)
    }

    override fun onCameraSendAvailabilityUpdated(available: Boolean) {}

    override fun onConnectionBecamePoor() {}

    override fun onConnectionRecovered() {}

    override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) {}

    override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) {}

    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {}

    override fun onVideoSessionStartedConnecting() {}

    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {}
}
