/*
 * Plays a bundled raw ringtone on repeat through an ExoPlayer that is created on first play and
 * released on stop. The next play after a stop therefore builds a fresh player.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem

internal class Media3CallerToneManager(
    private val context: Context
) : CallerToneManager {

    private val ringtoneUri =
        "android.resource://${context.packageName}/raw/$RINGTONE_FILE"

    private var exoPlayer: ExoPlayer? = null

    override fun playOnLoop() {
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(context).build()
            val mediaItem = MediaItem.fromUri(ringtoneUri)
            exoPlayer?.setMediaItem(mediaItem)
            // loop the ringtone
            exoPlayer?.repeatMode = 2
        }

        // Runs on every call, so repeat calls re-prepare and resume the existing player.
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }

    override fun stop() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    companion object {
        private const val RINGTONE_FILE = "ringtone"
    }
}
