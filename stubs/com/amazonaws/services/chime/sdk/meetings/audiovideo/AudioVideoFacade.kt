// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk), which the registry does not serve.
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver

/** The audio side of a meeting session: start/stop, local mute and the observers. */
interface AudioVideoFacade {
    fun start()
    fun stop()
    fun realtimeLocalMute(): Boolean
    fun realtimeLocalUnmute(): Boolean
    fun realtimeSetVoiceFocusEnabled(enabled: Boolean): Boolean
    fun addAudioVideoObserver(observer: AudioVideoObserver)
    fun removeAudioVideoObserver(observer: AudioVideoObserver)
    fun addRealtimeObserver(observer: RealtimeObserver)
    fun removeRealtimeObserver(observer: RealtimeObserver)
}
