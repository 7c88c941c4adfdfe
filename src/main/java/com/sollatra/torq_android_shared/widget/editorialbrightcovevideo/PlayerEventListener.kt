/*
 * Media3 player listener that writes player progress and status into caller-owned Compose state on
 * each batch of events. Each onEvents call first writes the position, duration, seek target and
 * buffered percentage. Then, while the player is playing, it sets at most one of three milestone
 * flags. Finally it maps the player's playback state to the init state, play state, control
 * visibility and autoplay flag.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PlayerEventListener internal constructor(
    private val positionCallback: SaveableNullParam<Long>?,
    private val playbackPositionState: MutableLongState,
    private val durationState: MutableLongState,
    private val seekTargetState: MutableLongState,
    private val loadCountState: MutableIntState,
    private val videoVisibleState: MutableState<Boolean>,
    private val playerReadyState: MutableState<Boolean>,
    private val playbackStartedState: MutableState<Boolean>,
    private val videoInitState: MutableState<VideoInitState>,
    private val showControlsState: MutableState<Boolean>,
    private val playState: MutableState<PlayState>,
    private val autoPlayEnabledState: MutableState<Boolean>,
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // player.duration is negative while the duration is unknown, so the clamp writes 0
        // instead.
        writePlaybackPosition(playbackPositionState, player.duration.coerceAtLeast(0L))
        writeDurationMs(durationState, player.currentPosition.coerceAtLeast(0L))
        // The seek target and the position callback both read the value just written to
        // durationState, so these steps must come after the line above.
        writeSeekTargetMs(seekTargetState, readDurationMs(durationState))
        positionCallback?.update?.invoke(readDurationMs(durationState))
        writeLoadCount(loadCountState, player.bufferedPercentage)

        if (player.isPlaying) {
            // A when takes only the first true branch, so one event batch sets at most one flag.
            // For example, if the first two flags are both still false and both checks pass, only
            // the first is set, and the second waits for a later batch.
            when {
                !isVideoVisible(videoVisibleState) && isSeekInRange(
                    readDurationMs(durationState),
                    playbackPositionState,
                    0.25f
                ) -> writeVideoVisible(videoVisibleState, true)

                !isPlayerReady(playerReadyState) && isSeekInRange(
                    readDurationMs(durationState),
                    playbackPositionState,
                    0.5f
                ) -> writePlayerReady(playerReadyState, true)

                !isPlaybackStarted(playbackStartedState) && isSeekInRange(
                    readDurationMs(durationState),
                    playbackPositionState,
                    0.75f
                ) -> {
                    writePlaybackStarted(
                        playbackStartedState,
                        true
                    )
                }
            }
        }

        val state: Int = player.playbackState
        when (state) {
            Player.STATE_IDLE -> {
                writeVideoInitState(videoInitState, VideoInitState.START)
                writeShowControls(showControlsState, false)
            }

            Player.STATE_BUFFERING -> {
                writeVideoInitState(videoInitState, VideoInitState.LOADING)
                writeShowControls(showControlsState, false)
            }

            Player.STATE_READY -> {
                writeVideoInitState(videoInitState, VideoInitState.PLAYING)
                // Ready while playing gives PAUSE; ready but paused gives PLAY.
                val playBackState = if (player.isPlaying) PlayState.PAUSE else PlayState.PLAY
                writePlayState(playState, playBackState)
            }

            // At the end, the state becomes REPLAY, controls are shown, and autoplay is switched
            // on if it was off.
            Player.STATE_ENDED -> {
                writePlayState(playState, PlayState.REPLAY)
                writeShowControls(showControlsState, true)
                if (!isAutoPlayEnabled(autoPlayEnabledState)) {
                    writeAutoPlayEnabled(autoPlayEnabledState, true)
                }
            }
        }
    }
}
