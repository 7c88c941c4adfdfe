/*
 * Prepares the player, seeks to position, given in milliseconds as Media3 seekTo expects, and then
 * passes true to writePauseOnResume.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

suspend fun seekAndResume(
    exoPlayer: ExoPlayer,
    position: Long,
    pauseOnResumeState: MutableState<Boolean>
) {
    exoPlayer.prepare()
    exoPlayer.seekTo(position)
    writePauseOnResume(pauseOnResumeState = pauseOnResumeState, pauseOnResume = true)
}
