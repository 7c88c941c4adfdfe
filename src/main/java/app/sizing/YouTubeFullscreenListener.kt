/*
 * Forwards YouTube fullscreen enter and exit events to an optional callback as a Triple of flag,
 * fullscreen view and exit action; with no callback the events are dropped.
 */
package app.sizing

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

@Instrumented
class YouTubeFullscreenListener(
    private val onVideoFullScreenStateChange: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)?,
) : FullscreenListener {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        onVideoFullScreenStateChange?.invoke(Triple(true, fullscreenView, exitFullscreen))
    }

    /**
     * Exit sends false with a null view and a null action.
     */
    override fun onExitFullscreen() {
        onVideoFullScreenStateChange?.invoke(Triple(false, null, null))
    }
}
