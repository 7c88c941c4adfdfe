/*
 * Compose disposal hook that detaches the event listener first and then releases the player, so
 * the listener gets no callbacks from a released player.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PlayerListenerDisposable(
    private val player: ExoPlayer,
    private val listener: PlayerEventListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        player.release()
    }
}
