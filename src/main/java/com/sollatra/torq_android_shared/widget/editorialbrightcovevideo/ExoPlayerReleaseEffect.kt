/*
 * Compose disposal hook that releases the player only if isDisposeVideo returns true for the
 * shared flag.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ExoPlayerReleaseEffect(
    private val player: ExoPlayer,
    private val disposeVideoState: MutableState<Boolean>
) : DisposableEffectResult {
    /**
     * When the check is false, the player is not released and can still be used.
     */
    override fun dispose() {
        if (isDisposeVideo(disposeVideoState)) {
            player.release()
        }
    }
}
