/*
 * Runs at most one Chime meeting session at a time for a call. startSession builds meeting and
 * attendee objects from the session details, creates the session from them and starts audio/video.
 * mute, unmute and endSession then act on that session and do nothing when none exists. The
 * nullable meetingSession field is the shared state, and meetingStateFlow may only be collected
 * after startSession.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import au.com.sollatra.belloinboxmodule.data.mapper.toMediaPlacement
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import au.com.sollatra.belloinboxmodule.util.calls.ChimeAudioVideoObserver
import au.com.sollatra.belloinboxmodule.util.calls.ChimeSessionObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade

internal class ChimeCallSessionManagerImpl(
    private val logger: Logger = ConsoleLogger(LogLevel.DEBUG),
    private val applicationContext: Context
) : ChimeCallSessionManager {

    /**
     * Null means no active session; startSession sets it and endSession clears it.
     */
    private var meetingSession: MeetingSession? = null

    private fun getAudioVideo(): AudioVideoFacade? {
        return meetingSession?.audioVideo
    }

    override fun startSession(
        sessionDetails: ChimeSessionDetails,
        conversationId: String,
        externalUserId: String,
    ) {
        // Throws IllegalStateException if a session is already running, so endSession must be
        // called before starting another.
        check(meetingSession == null)
        // The conversation id becomes the meeting's external id.
        val (meeting, attendee) = getMeetingAndAttendee(
            sessionDetails,
            conversationId,
            externalUserId
        )
        val meetingSessionConfiguration =
            MeetingSessionConfiguration(
                CreateMeetingResponse(meeting),
                CreateAttendeeResponse(attendee),
            )
        meetingSession = DefaultMeetingSession(
            configuration = meetingSessionConfiguration,
            logger = logger,
            context = applicationContext,
        )
        getAudioVideo()?.start()
    }

    override fun mute() {
        getAudioVideo()?.realtimeLocalMute()
    }

    override fun unmute() {
        getAudioVideo()?.realtimeLocalUnmute()
    }

    override fun endSession() {
        getAudioVideo()?.stop()
        // Audio/video is stopped first, while the session is still reachable; clearing the field
        // then lets startSession run again.
        meetingSession = null
    }


    private fun getMeetingAndAttendee(
        sessionDetails: ChimeSessionDetails,
        externalMeetingId: String,
        externalUserId: String
    ): Pair<Meeting, Attendee> {
        // A missing placement or region throws IllegalStateException; after these checks both are
        // used as non-null values.
        check(sessionDetails.mediaPlacement != null)
        check(sessionDetails.mediaRegion != null)
        val meeting = Meeting(
            externalMeetingId,
            sessionDetails.mediaPlacement.toMediaPlacement(),
            sessionDetails.mediaRegion,
            sessionDetails.meetingId
        )
        val attendee = Attendee(
            sessionDetails.attendeeId,
            externalUserId,
            sessionDetails.joinToken
        )
        return meeting to attendee
    }

    /**
     * Cold flow: each collection registers its own pair of observers on the current session.
     */
    override val meetingStateFlow: Flow<MeetingState>
        get() = channelFlow {
            // Collecting before startSession fails the flow with IllegalStateException instead of
            // waiting for a session.
            if (getAudioVideo() == null) {
                throw IllegalStateException("Meeting session not started yet, can't observe callbacks.")
            } else {
                // When the observer invokes this lambda, voice focus is enabled on whichever
                // session is current at that moment.
                val audioVideoObserver = ChimeAudioVideoObserver(channel) {
                    getAudioVideo()?.realtimeSetVoiceFocusEnabled(true)
                }
                val sessionObserver = ChimeSessionObserver(channel)
                // Sent before the observers attach, so every collector first sees NotConnected
                // before any callback-driven state.
                trySend(MeetingState.NotConnected)
                getAudioVideo()?.run {
                    addAudioVideoObserver(audioVideoObserver)
                    addRealtimeObserver(sessionObserver)
                }
                // Suspends until the collector cancels. The observers are removed only if a
                // session still exists then, so after endSession this removal step does nothing.
                awaitClose {
                    getAudioVideo()?.run {
                        removeAudioVideoObserver(audioVideoObserver)
                        removeRealtimeObserver(sessionObserver)
                    }
                }
            }
        }

}
