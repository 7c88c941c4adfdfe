package helpers

import android.widget.ImageView

/**
 * The sound toggle of the video sections: shows the muted or unmuted icon on the toggle and
 * applies that state through the section's own mute or unmute.
 */
object VolumeToggleHelper {

    /** Applies [mute]: the muted icon and [onMute], or the unmuted icon and [onUnmute]. */
    fun toggleVolume(toggle: ImageView, mute: Boolean, onMute: () -> Unit, onUnmute: () -> Unit) {
        toggle.setImageResource(if (mute) R.drawable.ic_mute else R.drawable.ic_unmute)
        if (mute) onMute() else onUnmute()
    }

    /** The same, for a toggle brought in line with the player's current state [isMuted]. */
    fun updateToggle(toggle: ImageView, isMuted: Boolean, onMute: () -> Unit, onUnmute: () -> Unit) =
        toggleVolume(toggle, isMuted, onMute, onUnmute)
}
