/*
 * Holds a SingleVideoSectionViewComponent in a RecyclerView, sizes the item and hands playback
 * setup to the component. The player views are read from the component's binding when the holder
 * is created. bindVideo wraps SingleVideoViewData in a SingleVideoViewModel and calls
 * bindViewModel at position 0. bindViewModel computes width and height, sets the item layout
 * params and stores the model. It then sets the component's exoplayerState and calls the
 * component's bindViewModel with the same height and all remaining options.
 */
package app.media.view

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent.ExoPlayerInterface
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel

import app.lifecycle.PendingLiveData

import com.newrelic.agent.android.instrumentation.Instrumented

import heroaction.HeroActionHandler

@Instrumented
class SingleVideoViewHolder(itemViewComponent: SingleVideoSectionViewComponent) : RecyclerView.ViewHolder(itemViewComponent) {

    private var viewModel: SingleVideoViewModel? = null
    var viewComponent: SingleVideoSectionViewComponent? = null
    var playerContainer: FrameLayout? = null
    var muteButton: ImageView? = null
    var posterImage: ImageView? = null
    var overlayLayout: RelativeLayout ? = null
    private var progressBar: ProgressBar ? = null
    var coverImage: ImageView ? = null
    var controlsLayout: LinearLayout ? = null


    /**
     * Views come from the component's binding; if the binding is null they all stay null.
     * posterImage receives the play button and overlayLayout the controls layout, while coverImage
     * and controlsLayout are not assigned in this block.
     */
    init {
        viewComponent = itemViewComponent
        playerContainer = itemViewComponent.binding?.playerContainer
        muteButton = itemViewComponent.binding?.muteButton
        posterImage = itemViewComponent.binding?.playButton
        overlayLayout = itemViewComponent.binding?.controlsLayout
        progressBar = itemViewComponent.binding?.loadingIndicator
    }

    /**
     * Uses bindViewModel's defaults: not tablet, no margin or fixed width, not full screen and
     * detail page true. As a result, the width is the screen width and the height is two thirds of
     * it.
     */
    fun bindVideo(
        singleVideoViewData: SingleVideoViewData,
        exoplayerState : ExoPlayerInterface,
        listenerHeroActions: HeroActionHandler? = null,
        activity: Activity? = null,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner?,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>?,
        isVisibleFragmentLiveData : MutableLiveData<Boolean>?,
        muteVideo: Boolean = false

    ) {
        val viewComponent = SingleVideoViewModel(singleVideoViewData, pageTrackingViewData = singleVideoViewData.trackingViewData)
         bindViewModel(
            viewComponent,
            activity,
            lifecycle,
            listenerHeroActions = listenerHeroActions,
            position = 0,
            lifecycleOwner = lifecycleOwner,
            lifeCycleLiveData = lifeCycleLiveData,
            exoplayerState = exoplayerState,
            isVisibleFragmentLiveData = isVisibleFragmentLiveData,
            muteVideo = muteVideo)
    }


    fun bindViewModel(
        data: SingleVideoViewModel?,
        activity: Activity? = null,
        lifecycle: Lifecycle? = null,
        isTablet: Boolean = false,
        widthMargin: Int = 0,
        widthCalculated: Int = 0,
        alwaysInFullScreenMode: Boolean = false,
        listenerHeroActions: HeroActionHandler? = null,
        mediaSection: Boolean = false,
        position: Int,
        lifecycleOwner: LifecycleOwner? = null,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>? = null,
        exoplayerState: ExoPlayerInterface,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>? = null,
        isDetailPage: Boolean = true,
        exoPlayerInterface:  SingleVideoPlayerListener? = null,
        muteVideo: Boolean = false
    ) {
        // Example: if the screen-width lookup gives 1080 and there is no fixed width, width is
        // 1080 and height is 720 (1080 / 1.5). With alwaysInFullScreenMode the height becomes
        // MATCH_PARENT instead.
        val width = calculateWidth(isTablet, widthMargin, widthCalculated)

        // Height keeps a 1.5 width/height ratio unless the player is always full screen
        val height = if (!alwaysInFullScreenMode) {
            (width / 1.5).toInt()
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Unlike the image holder, the fixed width is used only when widthCalculated is positive.
        // A tablet half-width still sets the height, but the item itself fills its parent's width.
        val params = RelativeLayout.LayoutParams(
            if (widthCalculated > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        itemView.layoutParams = params
        viewComponent?.tag = this
        this.viewModel = data
        // exoplayerState is set before the component's bindViewModel runs, so the component
        // already holds it while binding.
        viewComponent?.exoplayerState = exoplayerState

        // Every bind passes the height computed here, so the component is sized to the same
        // height as the item layout.
        viewComponent?.bindViewModel(
            singleVideoViewModel = data,
            lifecycle = lifecycle,
            activity = activity,
            isTablet = isTablet,
            widthMarginToRemove = widthMargin,
            widthCalculated = widthCalculated,
            isAutoReplayEnabled = data?.isAutoReplayEnabled.isTrue(),
            heightCalculated = height,
            alwaysInFullScreenMode = alwaysInFullScreenMode,
            positionInAdapter = position,
            lifecycleOwner = lifecycleOwner,
            lifeCycleLiveData = lifeCycleLiveData,
            listenerHeroActions = listenerHeroActions,
            isVisibleFragmentLiveData = isVisibleFragmentLiveData,
            isDetailPage = isDetailPage,
            exoPlayerInterface = exoPlayerInterface,
            muteVideo = muteVideo
        )

    }
    /**
     * Same rules as the image holder without the hero check: a positive widthCalculated is
     * returned as is, tablets get half the screen width and others get the full width. Without app
     * config the fallback is 1, or (1 - margin) / 2 on tablets.
     */
    private fun calculateWidth(
        isTablet: Boolean,
        widthMarginToRemove: Int,
        widthCalculated: Int
    ): Int = when {
        widthCalculated > 0 -> {
            widthCalculated
        }
        isTablet -> {
            (AppContextProvider.getAppConfig()?.let { ImageUtils.getScreenWidth(it) }
                ?: (1 - widthMarginToRemove)) / 2
        }
        else -> {
            AppContextProvider.getAppConfig()?.let { ImageUtils.getScreenWidth(it) }
                ?: 1
        }
    }
}
