/*
 * Loads a video into a caller-supplied ExoPlayer and reports playback milestones to a tracker.
 * playVideo picks a loader from the data's encoding and local flag, and each loader sets the
 * source, prepares, requests playback and seeks to the saved position. For tracking,
 * setVideoDuration must run before startTracking. Its one-second timer adds 1000 ms per tick and
 * sends the 25, 50 and 75 percent events once each as the tick count enters their ranges. The 100
 * percent, pause and resume events are sent only when callers invoke their methods. Thumbnail URL
 * rewriting, remaining time and device volume are standalone helpers.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class SingleVideoViewModel2(private val videoData: SingleVideoViewData) : BaseViewModel() {
    private val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
    /**
     * Timer job from startTracking; it runs until it is cancelled.
     */
    private var trackingJob: Job? = null
    /**
     * Counts timer ticks in milliseconds, 1000 per tick, not the player's reported position.
     */
    private var playedMillis = 0L
    /**
     * Flags set by the trackPlayed methods; onTrackingTick checks the 25, 50 and 75 flags so each
     * of those events is sent only once.
     */
    private var played25 = false
    private var played50 = false
    private var played75 = false
    private var played100 = false

    private var duration: Long = 0
    /**
     * Milestone positions in milliseconds, all 0 until setVideoDuration runs.
     */
    private var quarterMark = 0L
    private var halfMark = 0L
    private var threeQuarterMark = 0L

    private fun playLocalVideo(
        encodingUrl: String?,
        player: ExoPlayer,
        context: Context,
        lastPosition: Long?
    ) {
        if (encodingUrl != null) {
            val dataSpec = DataSpec(Uri.parse(encodingUrl))
            val fileDataSource = FileDataSource()
            try {
                // Opening resolves the file URI; a failure is only logged, and loading continues.
                fileDataSource.open(dataSpec)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }

            // A default data source factory built with a context can read file URIs as well as
            // network ones.
            val dataSourceFactory = DefaultDataSourceFactory(context, "ua")
            // Builds the media item from the source's URI; when that URI is null, no source is
            // created and the player is left untouched.
            val factory = fileDataSource.uri?.let { uri ->
                MediaItem.fromUri(
                    uri
                )
            }
            // The source was opened only to resolve the URI; the player reads through its own data
            // source.
            try {
                fileDataSource.close()
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
            val videoSource =
                factory?.let { ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(it) }

            if (videoSource != null) {
                player.setMediaSource(videoSource)
                player.prepare()
                player.playWhenReady = true
                // Seeks after prepare to the saved position, or to 0 when none is stored.
                player.seekTo(lastPosition ?: 0)
            }
        }
    }

    private fun playHlsVideo(encodingUrl: String?, player: ExoPlayer, lastPosition: Long?) {
        if (encodingUrl != null) {
            // Setting the HLS MIME type lets the player's default media source factory choose HLS
            // loading even when the URL has no playlist extension.
            val mediaItem = MediaItem.Builder()
                .setUri(encodingUrl)
                .setMimeType("application/x-mpegURL")
                .build()
            player.setMediaItem(mediaItem)
            player.prepare()
            player.playWhenReady = true
            player.seekTo(lastPosition ?: 0)
        }
    }

    private fun playMp4Video(encodingUrl: String?, player: ExoPlayer, lastPosition: Long?) {
        if (encodingUrl != null) {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            // Progressive loading over HTTP, for a single-file stream.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(encodingUrl))
            player.setMediaSource(mediaSource)
            player.prepare()
            player.playWhenReady = true
            player.seekTo(lastPosition ?: 0)
        }
    }

    private fun playRemoteVideo(encodingUrl: String?, player: ExoPlayer, lastPosition: Long?) {
        if (encodingUrl != null) {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            // Builds an explicit HLS source over HTTP; this is the fallback for remote videos
            // whose encoding matches neither named case.
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(encodingUrl))
            player.setMediaSource(mediaSource)
            player.prepare()
            player.playWhenReady = true
            player.seekTo(lastPosition ?: 0)
        }
    }

    fun getVideoData() = videoData

    /**
     * Milliseconds left, computed as the player's duration minus its current position.
     */
    fun getRemainingTime(player: ExoPlayer): Long? {
        return player.duration - player.currentPosition
    }

    fun getDeviceVolume(context: Context): Float {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Returns the raw music-stream volume index, from 0 up to the stream's maximum, not a 0–1
        // fraction.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    fun getResizedThumbnailUrl(gridImageViewWidth: Int): String? {
        return when {
            // URLs matching the first marker get a crop request at the 1.5 ratio: a width of 600
            // asks for a height of 400.
            videoData.thumbnailUrl?.contains("pxcrush") == true -> {
                ImageUtils.resizeImageUrl(
                    imageUrl = videoData.thumbnailUrl,
                    requestWidth = gridImageViewWidth,
                    requestHeight = (gridImageViewWidth / 1.5f).toInt(),
                    mode = CROP_MODE,
                )
            }
            videoData.thumbnailUrl?.contains("brightcove") == true -> {
                // Replaces every "http" substring with "https".
                videoData.thumbnailUrl?.replace(
                    HTTP_WITHOUT_S,
                    HTTP_WITH_S
                )
            }
            else -> {
                videoData.thumbnailUrl
            }
        }
    }

    fun startTracking() {
        // Starts a timer only when none exists or the last one was cancelled, so repeated calls do
        // not stack timers.
        if (trackingJob == null || trackingJob?.isCancelled == true) {
            trackingJob = startCoroutineTimer {
                // Inside the lambda, this is the view model itself, so each tick updates this
                // instance's counters.
                onTrackingTick(this)
            }
            trackingJob?.start()
        }
    }

    fun setVideoDuration(duration: Long) {
        this.duration = duration
        // Example: a duration of 60000 ms gives marks of 15000, 30000 and 45000.
        quarterMark = (duration * 0.25).toLong()
        halfMark = (duration * 0.5).toLong()
        threeQuarterMark = (duration * 0.75).toLong()
    }

    // Runs once per second and tracks the 25/50/75 percent playback milestones
    private fun onTrackingTick(viewModel: SingleVideoViewModel2?) {
        // With the 60000 ms marks, 25% fires on the 15th tick at 15000. At 30000 the first branch
        // still matches, so 50% fires at 31000 and 75% at 46000, and no branch matches after
        // 60000. With duration 0, no branch ever matches, since every tick is above 0.
        viewModel?.let { trackingData ->
            trackingData.playedMillis += 1000

            when {
                trackingData.playedMillis >= quarterMark && trackingData.playedMillis <= halfMark -> {
                    if (!played25) {
                        trackPlayed25Percent()
                        Log.d("TRACKING", "25PercentageTracked")
                    }
                }
                trackingData.playedMillis >= halfMark && trackingData.playedMillis <= threeQuarterMark -> {
                    if (!played50) {
                        trackPlayed50Percent()
                        Log.d("TRACKING", "50PercentageTracked")

                    }
                }
                trackingData.playedMillis <= duration && trackingData.playedMillis >= threeQuarterMark -> {
                    if (!played75) {
                        trackPlayed75Percent()
                        Log.d("TRACKING", "75PercentageTracked")

                    }
                }
            }
        }
    }

    // Repeats the action every second until the returned job is cancelled
    fun startCoroutineTimer(action: () -> Unit): Job = GlobalScope.launch {
        // The loop runs on an IO thread, so the action and the tracker calls it makes run off the
        // main thread; GlobalScope ties the job to no lifecycle, so it stops only when cancelled.
        withContext(Dispatchers.IO) {
            while (true) {
                delay(1000)
                action()
            }
        }
    }

    fun trackPlayed25Percent() {
        // Setting the flag first makes later ticks skip this milestone; the tracking entry passed
        // on may be null.
        played25 = true
        videoData?.run {
            baseTracker.track(videoData.videoPlaybackTrackingVD?.videoFirstPlayed25PercentTracking)
        }
    }

    fun trackPlayed50Percent() {
        played50 = true
        videoData?.run {
            baseTracker.track(videoData.videoPlaybackTrackingVD?.videoFirstPlayed50PercentTracking)
        }
    }

    fun trackPlayed75Percent() {
        played75 = true
        videoData?.run {
            baseTracker.track(videoData.videoPlaybackTrackingVD?.videoFirstPlayed75PercentTracking)
        }
    }

    fun trackPlayed100Percent() {
        played100 = true
        videoData?.run {
            baseTracker.track(videoData.videoPlaybackTrackingVD?.videoFirstPlayed100PercentTracking)
        }
    }

    fun trackPaused() {
        // Pause and resume events have no flag, so they are sent on every call.
        baseTracker.track(videoData?.videoPlaybackTrackingVD?.videoPausedTracking)
    }

    fun trackResumed() {
        videoData?.run {
            baseTracker.track(videoData.videoPlaybackTrackingVD?.videoResumedTracking)
        }
    }

    companion object {
        /**
         * Crop mode for the resize helper, and the scheme strings used in the thumbnail rewrite.
         */
        private const val CROP_MODE = "crop"
        private const val HTTP_WITHOUT_S = "http"
        private const val HTTP_WITH_S = "https"
    }

    fun playVideo(singleVideoViewData: SingleVideoViewData?, player: ExoPlayer, context: Context) {
        // Order matters: encoding is checked before isLocalVideo, so a local video with encoding
        // HLS goes to playHlsVideo. Any other non-local data, including null, falls through to
        // playRemoteVideo, which does nothing without a URL.
        when {
            singleVideoViewData?.encoding == "HLS" -> {
                playHlsVideo(
                    singleVideoViewData?.encodingUrl,
                    player,
                    singleVideoViewData?.currentPosition
                )
            }

            singleVideoViewData?.encoding == "MP4_480P" -> {
                playMp4Video(
                    singleVideoViewData?.encodingUrl,
                    player,
                    singleVideoViewData?.currentPosition
                )
            }

            singleVideoViewData?.isLocalVideo == true -> {
                playLocalVideo(
                    singleVideoViewData.encodingUrl, player, context,
                    singleVideoViewData.currentPosition
                )
            }

            else -> {
                playRemoteVideo(
                    singleVideoViewData?.encodingUrl, player,
                    singleVideoViewData?.currentPosition
                )
            }
        }
    }
}
