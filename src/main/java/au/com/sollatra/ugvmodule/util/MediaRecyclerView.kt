/*
 * Drives inline video in a scrolling list. When scrolling comes to rest, it looks up the first
 * fully visible row and, if that row holds a video, asks the row's view component to start auto
 * play. setPlayVideoHolder takes the shared PlayerView out of its old container, records the new
 * holder's views and position, picks a play method from the row view model's encoding, and binds
 * the ExoPlayer. Lifecycle callbacks pause and then release that player.
 */
package au.com.sollatra.ugvmodule.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel

import app.extensions.fadeOutAndHide
import resources.R
import app.media.view.SingleImageViewHolder
import app.media.view.SingleVideoViewHolder

import viewmodel.BaseViewModel2
import listener.VideoStateListener

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Custom RecyclerView that manages inline video playback within a list.
 *
 * - Once scrolling settles, retries auto play on the first completely visible video item
 * - Holds a shared ExoPlayer instance and attaches it to the active video holder
 * - Pauses and releases playback through lifecycle events
 */
@Instrumented
class MediaRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet), LifecycleObserver {

    // SCROLL LISTENER SETUP
    // ---------------------------------------------------------------------------------
    init {
        // The listener is only registered here, and its callback fires later, after the property
        // initializers below have run, so it can read them.
        initScrollListener(context)
    }

    /**
     * Adds a scroll listener to detect when scrolling stops (i.e., SCROLL_STATE_IDLE)
     * so that video playback logic only executes once the list has fully settled.
     */
    private fun initScrollListener(context: Context) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Dragging and fling states are ignored, so the visible-row check runs once per
                // settle instead of on every scroll frame.
                if (newState == SCROLL_STATE_IDLE){
                    LogInstrumentation.d("MediaRecyclerView", "onScrollStateChanged: called.")
                    getViewIsShowing()
                }
            }

            
        })
    }

    // VIDEO STATE LISTENERS
    // ---------------------------------------------------------------------------------
    var mediaRecyclerHeroListener: VideoStateListener? = null
    var mediaRecyclerExternalListener: VideoStateListener? = null

    // GENERAL STATE
    // ---------------------------------------------------------------------------------
    private var isAutoPlayEnabled: Boolean = true
    /**
     * Both attach flags are cleared together in detachPlayerView, only when the view was really
     * removed from a container.
     */
    private var isPlaybackAttached: Boolean = false
    private var viewModels: List<BaseViewModel2<*>>? = null
    private var thumbnailView: ImageView? = null
    private var infoContainer: LinearLayout? = null
    private var playIconView: ImageView? = null
    private var fullScreenIconView: ImageView? = null
    private var playerContainer: FrameLayout? = null
    private var controlsContainer: FrameLayout? = null
    private var overlayLayout: RelativeLayout? = null
    private var clickableView: View? = null

    // VIDEO PLAYER STATE
    // ---------------------------------------------------------------------------------
    private var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null
    private var isPlayerAttached: Boolean = false
    /**
     * A value of -1 means no video holder has been chosen yet; otherwise it holds the adapter
     * position that is used to index viewModels.
     */
    private var currentPosition: Int = -1

    // HANDLER & LISTENERS
    // ---------------------------------------------------------------------------------
    private val videoClickListener = OnClickListener { onVideoClick(it) }

    /**
     * Removes the PlayerView from its current container, clears the click handler
     * and hides the mute button.
     */
    private fun detachPlayerView(videoView: PlayerView?) {
        // Returns without changing any state when the view is null or has no ViewGroup parent.
        val container = videoView?.parent as? ViewGroup ?: return
        val index = container.indexOfChild(videoView)

        // If the container no longer lists the view as a child, the flags, click handler and mute
        // button are all left as they are.
        if (index >= 0) {
            container.removeViewAt(index)

            isPlayerAttached = false

            clickableView?.setOnClickListener(null)

            // The mute button is looked up in the playerView field, not in the argument, so hiding
            // it relies on the two being the same view.
            playerView?.findViewById<View>(R.id.muteButton)?.fadeOutAndHide()

            isPlaybackAttached = false
        }
    }

    /**
     * Establishes the active video holder:
     * - Determines video type
     * - Wires controls & click handlers
     * - Attaches the shared player
     */
    private fun setPlayVideoHolder(viewHolder: SingleVideoViewHolder?) {
        // The whole setup inside apply runs only when playerView is non-null; otherwise no holder
        // fields or listeners change.
        if (viewHolder == null) return
        playerView?.apply {
            visibility = View.INVISIBLE
            detachPlayerView(this)
            // The position comes from the holder and indexes viewModels directly, so that list
            // must be in the same order as the adapter and cover this position.
            currentPosition = viewHolder.adapterPosition
            val viewModel = viewModels?.get(currentPosition) as? SingleVideoViewModel
            thumbnailView = viewHolder.coverImage
            infoContainer = viewHolder.controlsLayout
            playIconView = viewHolder.posterImage
            fullScreenIconView = viewHolder.muteButton
            playerContainer = viewHolder.playerContainer
            clickableView = viewHolder.itemView
            controlsContainer = viewHolder.playerContainer

            overlayLayout = viewHolder.overlayLayout


            clickableView?.setOnClickListener(videoClickListener)
            // Encodings match exactly and are case-sensitive. Anything else, including null, falls
            // to the else branch. For example, an encoding of null with isLocalVideo null goes to
            // playRemoteVideo, because only an explicit true selects the local path.
            when (viewModel?.singleVideoViewData?.encoding) {
                "HLS" -> playHlsVideo(
                    viewModel?.singleVideoViewData?.encodingUrl,
                    viewHolder
                )

                "MP4_480P" -> playMp4Video(
                    viewModel?.singleVideoViewData?.encodingUrl,
                    viewHolder
                )

                else -> {
                    if (viewModel?.singleVideoViewData?.isLocalVideo == true) {
                        playLocalVideo(
                            viewModel?.singleVideoViewData?.encodingUrl,
                            viewHolder
                        )
                    } else {
                        playRemoteVideo(
                            viewModel?.singleVideoViewData?.encodingUrl,
                            viewHolder
                        )
                    }
                }
            }
        }
    }

    /**
     * Only works with a WrapContentLinearLayoutManager; with any other layout manager it returns
     * at once. For the first completely visible position, a video holder is asked to auto play and
     * an image holder is only logged.
     */
    private fun getViewIsShowing() {

        // get the first completely visible item position
        val first =
            (layoutManager as? WrapContentLinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                ?: return
        // If no holder is bound at that position, the lookup gives null, which matches neither
        // branch below, so nothing plays.
        val viewHolder = findViewHolderForAdapterPosition(first)

        if(viewHolder is SingleVideoViewHolder) {
            viewHolder.viewComponent?.startAutoPlayIfEnabled()
        } else if(viewHolder is SingleImageViewHolder) {
            LogInstrumentation.d("MediaRecyclerView", "Not Video")
        }

    }
    /**
     * @param playUrl  the HLS url to play
     */
    private fun playHlsVideo(playUrl: String?, videoHolder: SingleVideoViewHolder) {
        // All four play methods behave the same way: a null URL leaves the PlayerView without a
        // player, and a non-null one binds the shared ExoPlayer to it.
        if (playUrl != null) {
            playerView?.player = exoPlayer
        }
    }

    private fun playRemoteVideo(playUrl: String?, videoHolder: SingleVideoViewHolder) {
        if (playUrl != null) {
            playerView?.player = exoPlayer
        }
    }
    private fun playLocalVideo(playUrl: String?, videoHolder: SingleVideoViewHolder) {
        if (playUrl != null) {
            playerView?.player = exoPlayer
        }
    }
    private fun playMp4Video(playUrl: String?, viewHolder: SingleVideoViewHolder) {
        if (playUrl != null) {
            playerView?.player = exoPlayer
        }
    }

    private fun onVideoClick(view: View) {
    }

    /**
     * Lifecycle: ON_PAUSE -> pause playback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        // Clearing playWhenReady pauses the player but keeps its position and media, so playback
        // can resume later. This runs only once the view is added as an observer to a Lifecycle.
        exoPlayer?.playWhenReady = false
    }

    /**
     * Lifecycle: ON_DESTROY -> release player to free system resources.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releasePlayer() {
        exoPlayer?.release()
        // Setting the field to null after release makes later pauseVideo or release calls do
        // nothing.
        exoPlayer = null
        clickableView = null
    }

    companion object
}
