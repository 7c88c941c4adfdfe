package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import androidx.media3.exoplayer.ExoPlayer

/**
 * Told when a list item's video player is ready, so the owner can keep only one player playing.
 */
interface VideoPlayerListener {

    fun onPlayerReady(simpleExoPlayer: ExoPlayer)
}
