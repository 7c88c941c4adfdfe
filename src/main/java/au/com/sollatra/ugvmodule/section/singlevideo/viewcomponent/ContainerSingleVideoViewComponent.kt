/*
 * Hosts an inner video view inside a RelativeLayout, sizes it, forwards the video data to it, and
 * then pauses and resumes its player on lifecycle events. The layout binding is inflated in the
 * constructor, so bind can be called straight away. bind stores the autoplay flag, which two
 * resume paths read: the Lifecycle observer callbacks and the optional PendingLiveData
 * subscription. Pausing always clears playWhenReady, resuming sets it only when autoplay was
 * requested, and ON_DESTROY releases the player.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.layout.SingleVideoSectionBinding2
import heroaction.HeroActionHandler
import app.lifecycle.PendingLiveData

@Instrumented
class ContainerSingleVideoViewComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), LifecycleObserver {

    private var videoData: SingleVideoViewData? = null
    private var repeatVideo: Boolean = false
    private var autoVideoPlay: Boolean = false
    private var measuredWidth = -1
    /**
     * Holds the last PendingLiveData subscribed to; bind compares instances by identity, so
     * binding again with the same instance does not add a second observer.
     */
    private var observedLiveData: PendingLiveData<Lifecycle.Event>? = null

    private var binding: SingleVideoSectionBinding2? = null

    init {
        inflateBinding()

    }

    /**
     * Falls back to 1 when context is null, which makes the default height (1 / 1.5).toInt() = 0.
     */
    private fun getScreenWidth() =
        context?.let {
            ImageUtils.getScreenWidth(it)
        } ?: 1

    private fun inflateBinding() {
        binding =
            SingleVideoSectionBinding2.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        videoItem: SingleVideoViewData,
        lifecycle: Lifecycle? = null,
        activity: Activity? = null,
        showBlackBorders: Boolean = false,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>? = null,
        showFullScreenEnable: Boolean = true,
        autoVideoPlay: Boolean = false,
        repeatVideo: Boolean = false,
        widthCalculated: Int? = null,
        heightToEqualize: Int? = null,
        hideControlsInAutoPlay: Boolean = false,
        heroActionListener: HeroActionHandler? = null
    ) {
        this.repeatVideo = repeatVideo
        this.videoData = videoItem
        this.autoVideoPlay = autoVideoPlay

        // Width-to-height ratio of the video area: a width of 1080 px gives a default height of
        // 1080 / 1.5 = 720.
        val ratio = 1.5
        val screenWidth = widthCalculated ?: getScreenWidth()
        // An explicit heightToEqualize replaces the ratio result even when widthCalculated is also
        // given.
        val height = heightToEqualize ?: (screenWidth / ratio).toInt()

        binding?.viewComponent?.run {
            // The size is applied before bindViewData, so the inner view is bound at its final
            // dimensions.
            layoutParams = RelativeLayout.LayoutParams(screenWidth, height)
        }

        // Passes autoVideoPlay as autoPlayOnResumed, so the inner view gets the same flag this
        // component keeps for its own resume handling.
        binding?.viewComponent?.bindViewData(
            singleVideoViewData = videoItem,
            lifecycle = lifecycle,
            activity = activity,
            showBlackBorders = showBlackBorders,
            hideControlsInAutoPlay = hideControlsInAutoPlay,
            autoPlayOnResumed = autoVideoPlay,
            repeatVideo = repeatVideo
        )

        binding?.viewComponent?.listenerHeroActionListener = heroActionListener

        // Registers this component for the annotated pause, resume and destroy callbacks below;
        // with a null lifecycle only the live-data path remains.
        lifecycle?.addObserver(this)

        // Subscribes only to an instance different from the last one; the observation is tied to
        // lifecycleOwner, which can differ from lifecycle.
        lifeCycleLiveData?.takeIf { it !== observedLiveData }?.let { pendingLiveData ->
            observedLiveData = pendingLiveData
            pendingLiveData.observe(lifecycleOwner) { event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // Uses the autoplay flag stored by the latest bind call
                            if (this@ContainerSingleVideoViewComponent.autoVideoPlay)
                                binding?.viewComponent?.binding?.playerView?.player?.playWhenReady = true
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            // Goes through the same pause method the lifecycle observer uses, so
                            // both paths only clear playWhenReady.
                            onPause()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Releases the inner player when the observed lifecycle is destroyed; if no player exists yet,
     * nothing happens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releasePlayer() {
        binding?.viewComponent?.binding?.playerView?.player?.let {
            binding?.viewComponent?.binding?.playerView?.player?.release()
        }
    }

    /**
     * Clears playWhenReady instead of stopping, so the player keeps its position and loaded media.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        binding?.viewComponent?.binding?.playerView?.player?.playWhenReady = false
    }

    /**
     * Resumes only when the last bind asked for autoplay; otherwise playWhenReady is left
     * unchanged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoIfItsPause() {
        if (autoVideoPlay)
            binding?.viewComponent?.binding?.playerView?.player?.playWhenReady = true
    }

}
