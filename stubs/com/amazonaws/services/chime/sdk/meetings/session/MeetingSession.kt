// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.session

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

interface MeetingSession {
    val configuration: MeetingSessionConfiguration
    val logger: Logger
    val audioVideo: AudioVideoFacade
}

/**
 * Plain stand-in: no media engine. It keeps the started and mute state and the observers; no
 * meeting events are produced.
 */
class DefaultMeetingSession(
    override val configuration: MeetingSessionConfiguration,
    override val logger: Logger,
    context: Context
) : MeetingSession {
    override val audioVideo: AudioVideoFacade = object : AudioVideoFacade {
        private val audioVideoObservers = mutableSetOf<AudioVideoObserver>()
        private val realtimeObservers = mutableSetOf<RealtimeObserver>()
        private var muted = false
        private var started = false

        // The stub only sets a flag: no audio connects and no callback reaches the stored
        // observers, whereas the real session connects and reports each stage to its
        // AudioVideoObserver set.
        override fun start() {
            started = true
        }

        override fun stop() {
            started = false
        }

        override fun realtimeLocalMute(): Boolean = (!muted).also { muted = true }
        override fun realtimeLocalUnmute(): Boolean = muted.also { muted = false }
        override fun realtimeSetVoiceFocusEnabled(enabled: Boolean): Boolean = started
        override fun addAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.add(observer) }
        override fun removeAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.remove(observer) }
        override fun addRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.add(observer) }
        override fun removeRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.remove(observer) }
    }
}
