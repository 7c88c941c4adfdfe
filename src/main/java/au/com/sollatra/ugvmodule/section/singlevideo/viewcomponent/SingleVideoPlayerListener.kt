/*
 * Callback contract for single-video players: implementers must handle player creation, while
 * state-change reporting does nothing by default.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import androidx.media3.exoplayer.ExoPlayer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SingleVideoPlayerListener {

    fun onPlayerCreated(simpleExoPlayer: ExoPlayer)

    fun onPlayerStateChanged(exoPlayerStateType: ExoPlayerStateType) {
    }
}
