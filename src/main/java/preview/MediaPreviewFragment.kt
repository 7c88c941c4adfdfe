/*
 * Builds its view from the media item stored in its arguments. newInstance puts the item in a
 * Bundle, and the item getter reads it back on each access. onCreateView returns either a
 * VideoView with playback controls or an ImageView that Glide loads, and onPause pauses the video.
 */
package preview

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import mediamodel.MediaItem

/**
 * Full-size preview of one picked media item: a video plays with the standard controls, anything
 * else is shown as an image. A fragment without an item shows an empty image.
 */
class MediaPreviewFragment : Fragment() {

    /**
     * Uses the typed getSerializable from API 33 and the deprecated cast below that; a missing
     * bundle or key, or a wrong type, gives null.
     */
    private val item: MediaItem?
        get() = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_MEDIA_ITEM, MediaItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(ARG_MEDIA_ITEM) as? MediaItem
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mediaItem = item
        // Only an item whose isVideo is true takes the video branch; a null item falls through to
        // the image.
        return if (mediaItem?.isVideo == true) {
            VideoView(inflater.context).apply {
                setMediaController(MediaController(inflater.context).also { it.setAnchorView(this) })
                setVideoURI(mediaItem.url)
            }
        } else {
            ImageView(inflater.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = null
                if (mediaItem != null) Glide.with(this).load(mediaItem.url).into(this)
            }
        }
    }

    /**
     * The cast gives null for the image view, so only a video is paused.
     */
    override fun onPause() {
        super.onPause()
        (view as? VideoView)?.pause()
    }

    companion object {
        private const val ARG_MEDIA_ITEM = "media_item"

        fun newInstance(item: MediaItem?): MediaPreviewFragment = MediaPreviewFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_MEDIA_ITEM, item) }
        }
    }
}
