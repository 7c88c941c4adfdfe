/*
 * Stores YouTube playback progress in an optional saveable as milliseconds. Once the player is
 * ready, it opens the model's video from the saved position and mutes it when the model asks for
 * that.
 */
package app.sizing

import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.SaveableNullParam
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

@Instrumented
class YouTubeVideoListener(
    private val data: TQHTMLContentViewData,
    private val saveable: SaveableNullParam<Long>?,
) : AbstractYouTubePlayerListener() {
    /**
     * Each tick overwrites the saved value, so 12.5 seconds is stored as 12500.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        saveable?.update?.invoke(second.secondsToMillis())
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Nothing happens when embedSourceId is null.
        data.embedSourceId?.run {
            val startTime = (saveable?.state).orDefault(0L).millisToSeconds()
            // With no saved state the video is only cued at 0 seconds and waits for play; a saved
            // 30000 ms loads the video and starts it at 30 seconds.
            if (saveable?.state == null) {
                youTubePlayer.cueVideo(this, startTime)
            } else {
                youTubePlayer.loadVideo(this, startTime)
            }
            if (data.mute) {
                youTubePlayer.mute()
            }
        }
    }
}
