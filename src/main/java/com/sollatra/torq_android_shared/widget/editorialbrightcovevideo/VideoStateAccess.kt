/*
 * Gives each of the video player's state holders a one-line reader or writer, so callers pass in
 * the holder instead of touching its value directly. Nothing is stored here: every function works
 * only on the holder it is given. A write to a Compose state holder schedules recomposition of
 * whatever read it. The long and int holders keep their values as primitives, without boxing.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

// Reads and writes of the video player's Compose states, shared by the player listener and the
// effects around it.

internal fun readDurationMs(durationState: MutableLongState): Long = durationState.longValue

/**
 * The duration is stored as given; there is no range check, so zero or a negative number is kept
 * unchanged.
 */
internal fun writeDurationMs(durationState: MutableLongState, durationMs: Long) {
    durationState.longValue = durationMs
}

internal fun writePlaybackPosition(playbackPositionState: MutableLongState, position: Long) {
    playbackPositionState.longValue = position
}

/**
 * The seek target goes to its own holder, apart from the playback position above, so the two
 * values can differ.
 */
internal fun writeSeekTargetMs(seekTargetState: MutableLongState, seekTargetMs: Long) {
    seekTargetState.longValue = seekTargetMs
}

internal fun writeLoadCount(loadCountState: MutableIntState, loadCount: Int) {
    loadCountState.intValue = loadCount
}

internal fun isVideoVisible(videoVisibleState: MutableState<Boolean>): Boolean = videoVisibleState.value

internal fun writeVideoVisible(videoVisibleState: MutableState<Boolean>, videoVisible: Boolean) {
    videoVisibleState.value = videoVisible
}

internal fun isPlayerReady(playerReadyState: MutableState<Boolean>): Boolean = playerReadyState.value

internal fun writePlayerReady(playerReadyState: MutableState<Boolean>, playerReady: Boolean) {
    playerReadyState.value = playerReady
}

internal fun isPlaybackStarted(playbackStartedState: MutableState<Boolean>): Boolean = playbackStartedState.value

internal fun writePlaybackStarted(playbackStartedState: MutableState<Boolean>, playbackStarted: Boolean) {
    playbackStartedState.value = playbackStarted
}

internal fun isAutoPlayEnabled(autoPlayEnabledState: MutableState<Boolean>): Boolean = autoPlayEnabledState.value

internal fun writeAutoPlayEnabled(autoPlayEnabledState: MutableState<Boolean>, autoPlayEnabled: Boolean) {
    autoPlayEnabledState.value = autoPlayEnabled
}

/**
 * Whole VideoInitState and PlayState values are swapped in a single write, replacing the previous
 * value.
 */
internal fun writeVideoInitState(videoInitState: MutableState<VideoInitState>, state: VideoInitState) {
    videoInitState.value = state
}

internal fun writeShowControls(showControlsState: MutableState<Boolean>, showControls: Boolean) {
    showControlsState.value = showControls
}

internal fun writePlayState(playState: MutableState<PlayState>, state: PlayState) {
    playState.value = state
}

internal fun writePauseOnResume(pauseOnResumeState: MutableState<Boolean>, pauseOnResume: Boolean) {
    pauseOnResumeState.value = pauseOnResume
}

/**
 * The dispose flag is read-only among these helpers: it has a reader here but no writer.
 */
internal fun isDisposeVideo(disposeVideoState: MutableState<Boolean>): Boolean = disposeVideoState.value
