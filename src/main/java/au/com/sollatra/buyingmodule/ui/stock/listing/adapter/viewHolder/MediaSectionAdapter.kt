/*
 * Shows a fixed list of media sections in a RecyclerView, with image holders for most items and
 * video holders for SingleVideoViewData. Image holders request a crop-resized URL through Glide.
 * Each video holder builds its own ExoPlayer on bind when the item has an encoding URL, and drives
 * playback and tracking through a SingleVideoViewModel2. Detaching a video holder pauses it and
 * saves its position, and recycling it releases the player. One global sound flag in
 * AppConfig.AppEnvironment is read when playback starts and toggled by the volume button, so every
 * video shares it.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import application.DrawableIds
import application.ViewIds
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getResizedImageUrl
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoViewModel2
import app.databinding.ImageItemBinding
import app.databinding.VideoPlayerBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.resources2.ColorResources2
import click.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * imageWidth is the width for both image and video holders. The listener receives taps, plus each
 * player once playback starts.
 */
class MediaSectionAdapter(
    private val items: List<SectionViewData>,
    private val imageWidth: Int,
    private val listener: MediaSectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Only SingleVideoViewData maps to type 1. Every other item gets type 0 and is cast to
     * SingleImageViewData in onBindViewHolder, so an item of any other type throws there.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.isEmpty() -> 0
            items[position] is SingleVideoViewData -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = VideoPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VideoViewHolder(binding, listener)
        } else {
            val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageViewHolder(binding, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bind((items[position] as SingleImageViewData), imageWidth)
        } else if (holder is VideoViewHolder) {
            holder.bind((items[position] as SingleVideoViewData), imageWidth)
        }
    }

    /**
     * Detaching only pauses the player and keeps it. A holder scrolled back into view can then
     * resume without building a new one.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? VideoViewHolder)?.pauseVideo()
        (holder as? ImageViewHolder)?.clearImage()
    }

    /**
     * Releasing the player and setting it to null here makes the next bind of this holder build a
     * fresh ExoPlayer.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? VideoViewHolder)?.releasePlayer()
    }

    class ImageViewHolder(
        private val binding: ImageItemBinding,
        val listener: MediaSectionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Cancels any Glide request tied to the root view, so a load still running does not land
         * after the holder leaves the window.
         */
        fun clearImage() {
            Glide.with(binding.root.context).clear(binding.root)
        }

        fun bind(imageUrl: SingleImageViewData, gridImageViewWidth: Int) {

            // The debounced listener separates the two kinds of tap: a single tap goes to
            // onVideoClick and a double tap to onImageClick.
            binding.imageView.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick() {
                    listener.onVideoClick()
                }

                override fun onDoubleClick() {
                    listener.onImageClick()
                }
            })

            // The height is two thirds of the width, giving a 3:2 crop. For example, a width of
            // 600 gives a height of 400, and both are passed to getResizedImageUrl with crop mode.
            val h: Int = (gridImageViewWidth/1.5f).toInt()
            val w = gridImageViewWidth
            val url = imageUrl.let {
                getResizedImageUrl(it.url, w, h, mode = "crop")
            }
            Glide.with(binding.root.context)
                .load(url)
                .error(ColorResources2.imageError)
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
        }
    }

    /**
     * player, videoController and stateListener are set in bind. releasePlayer clears the player
     * and the controller, and pauseVideo and startPlayback use them in between.
     */
    class VideoViewHolder(
        val binding: VideoPlayerBinding,
        private val listener: MediaSectionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private var player: ExoPlayer? = null
        private var videoController: SingleVideoViewModel2? = null
        /**
         * The stateListener is kept so the next bind can remove it from the player before adding a
         * new one. Without that, a reused player would fire once for each bind.
         */
        private var stateListener: Player.Listener? = null

        private fun onContainerClick(data: SingleVideoViewData, view: View) {
            startPlayback(data, listener)
        }

        /**
         * After a playback error the whole start sequence runs again. Otherwise only playWhenReady
         * is set, so playback resumes from the player's current state.
         */
        private fun onPlayButtonClick(data: SingleVideoViewData, view: View) {
            if (data.hasAnError) {
                startPlayback(data, listener)
                return
            }

            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.playButton)?.setGone()
            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.pauseButton)
                ?.setVisible()

            player?.playWhenReady = true
            videoController?.trackResumed()
        }

        private fun onPauseButtonClick(data: SingleVideoViewData, view: View) {

            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.pauseButton)
                ?.setGone()
            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.playButton)
                ?.setVisible()

            player?.pause()
            // The position is written back into the item data so the paused point outlives this
            // holder.
            data.currentPosition = player?.currentPosition
            videoController?.trackPaused()
        }


        /**
         * Needs a non-null player, which bind creates only for items with a non-empty encoding
         * URL. With no player, it does nothing.
         */
        private fun startPlayback(videoViewData: SingleVideoViewData, listener: MediaSectionListener) {
            // The order of steps is: clear the error flag, show the spinner, hand the player to
            // the controller, attach it to the view, start tracking, notify the listener, then
            // swap the play button for the pause button.
            val activePlayer = player ?: return
            videoViewData.hasAnError = false

            binding.progressBarVideo.setVisible()
            videoController?.playVideo(videoViewData, activePlayer, binding.root.context)
            binding.itemVideoExoplayer.player = player
            videoController?.startTracking()

            player?.let { listener.onPlayerReady(it) }
            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.playButton)?.setGone()
            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.pauseButton)
                ?.setVisible()
            // After 300 ms the player view is shown and the controls overlay and spinner are
            // hidden, whatever state the player is in by then.
            Handler(Looper.getMainLooper()).postDelayed({
                showPlayerView()
            }, 300)
            // The global sound flag decides the volume of every new playback. Both branches write
            // the flag back and set the volume icon.
            if (AppConfig.AppEnvironment.isVideoSoundOn()) {
                showUnmuted()
            } else {
                showMuted()
            }
        }

        private fun showPlayerView() {
            binding.itemVideoExoplayer.setVisible()
            binding.controlsLayout?.setGone()
            binding.progressBarVideo.setGone()
        }

        private fun showUnmuted() {
            AppConfig.AppEnvironment.setVideoSoundOn(true)
            binding.itemVideoExoplayer
                .findViewById<ImageView>(ViewIds.volumeButton)
                ?.setImageResource(DrawableIds.icVolumeOn)
            // The volume is the device volume reported by the controller, or 0 when there is no
            // controller.
            binding.itemVideoExoplayer.player?.setVolume(videoController?.getDeviceVolume(binding.root.context) ?: 0f)
        }

        private fun showMuted() {
            AppConfig.AppEnvironment.setVideoSoundOn(false)
            binding.itemVideoExoplayer
                .findViewById<ImageView>(ViewIds.volumeButton)
                ?.setImageResource(DrawableIds.icVolumeOff)
            binding.itemVideoExoplayer.player?.setVolume(0f)
        }

        /**
         * Called on detach. It matches the pause button, except that the position goes into the
         * controller's video data rather than the bound item.
         */
        fun pauseVideo() {
            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.pauseButton)
                ?.setGone()
            binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.playButton)
                ?.setVisible()

            player?.pause()
            videoController?.getVideoData()?.apply {
                currentPosition = this@VideoViewHolder.player?.currentPosition
            }
            videoController?.trackPaused()
        }

        /**
         * The thumbnail is cleared here, so a recycled holder shows nothing until bind loads the
         * next one.
         */
        fun releasePlayer() {
            player?.apply {
                release()
            }
            videoController = null
            player = null
            binding.videoThumbnail.setImageDrawable(null)
        }

        fun bind(videoViewData: SingleVideoViewData, gridImageViewWidth: Int) {

            // A new controller is made on every bind, so tracking state starts fresh for each item
            // shown.
            videoController = SingleVideoViewModel2(videoViewData)

            Glide.with(binding.root.context)
                .load(videoController?.getResizedThumbnailUrl(gridImageViewWidth))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.videoThumbnail)

            binding.progressBarVideo.setGone()

            binding.controlsLayout.setOnClickListener { view ->
                onContainerClick(videoViewData, view)
            }

            // The player is set up only for a non-empty encoding URL. Without one, taps on the
            // controls reach startPlayback, which returns because there is no player.
            if (videoViewData.encodingUrl != null && isNotNullOrEmpty(videoViewData.encodingUrl)) {
                if (player == null) {
                    binding.controlsLayout?.setVisible()
                    binding.itemVideoExoplayer.setGone()
                    // Built on the application context so the player does not hold the view's
                    // context. Passing false leaves audio focus unhandled by the player.
                    player = ExoPlayer.Builder(AppContextProvider.appContext).build()
                    player?.setAudioAttributes(
                        AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
                        false
                    )
                    player?.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                        }
                        override fun onPlayerError(error: PlaybackException) {
                            Log.d("TAG", "onPlayerError: ${error.message}")
                            // The next tap on the video retries playback
                            videoViewData.hasAnError = true
                            super.onPlayerError(error)
                        }
                    })
                    binding.itemVideoExoplayer.player = player
                    // Storing the player on the item lets other code that holds the item reach it.
                    videoViewData.player = player
                } else {
                    binding.itemVideoExoplayer.player = player
                }

                // Here the player is non-null, since the branch above has either just built it or
                // found it already set.
                videoController?.getRemainingTime(player!!)?.toLong()?.let {
                    videoController?.setVideoDuration(it)
                }
                binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.hiddenControl)
                    ?.setGone()
                binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.playButton)
                    ?.setOnClickListener { view ->
                        onPlayButtonClick(videoViewData, view)
                    }
                binding.itemVideoExoplayer.findViewById<View>(application.ViewIds.pauseButton)
                    ?.setOnClickListener { view ->
                        onPauseButtonClick(videoViewData, view)
                    }
            }
            binding.itemVideoExoplayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            // The old listener is removed from the player the view currently holds, before the new
            // listener is added.
            stateListener?.let { binding.itemVideoExoplayer.player?.removeListener(it) }
            stateListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // Buffering shows the spinner over the thumbnail. Ready hides both. Ended
                    // records a full play.
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            binding.progressBarVideo.setVisible()
                            binding.videoThumbnail.setVisible()
                        }
                        Player.STATE_READY -> {
                            binding.progressBarVideo.setGone()
                            binding.videoThumbnail.setGone()
                        }
                        Player.STATE_ENDED -> {
                            videoController?.trackPlayed100Percent()
                        }
                    }
                }
            }
            stateListener?.let { binding.itemVideoExoplayer.player?.addListener(it) }

            binding.itemVideoExoplayer
                .findViewById<ImageView>(ViewIds.volumeButton)
                ?.setOnClickListener { view ->
                    onThumbnailClick(view)
                }
        }
        /**
         * Flips the shared sound flag, so the choice carries over to every later playback in any
         * holder.
         */
        private fun onThumbnailClick(view: View) {
            if (AppConfig.AppEnvironment.isVideoSoundOn()) {
                showMuted()
            } else {
                showUnmuted()
            }
        }
    }

    /**
     * onPlayerReady receives the player each time startPlayback runs, so it can be called more
     * than once for the same player.
     */
    interface MediaSectionListener {
        fun onImageClick()
        fun onVideoClick()
        fun onPlayerReady(player: ExoPlayer)
    }
}
