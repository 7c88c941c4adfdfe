/*
 * Hosts an embedded YouTube player in a RelativeLayout, along with a volume toggle image, and
 * handles muting, the start position, pausing on lifecycle events and a dialog-based fullscreen
 * mode. A caller configures it with setData or bindViewModel. These copy the section data into
 * fields, size the player view and then run initializePlayer, which registers observers, creates
 * the fullscreen dialog and listener, and initializes the player. When the player reports ready,
 * onReady stores it, applies the mute state, loads or cues the video at startSeconds and wires the
 * toggle's click handler. Entering fullscreen moves the library's fullscreen view and the toggle
 * into FullscreenDialog, and restoreFromFullscreen moves the toggle back; both share
 * isInFullscreen and the saved toggle params.
 */
package au.com.sollatra.ugvmodule.section.youtube.viewcomponent

import app.layout.YoutubeSectionBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.lifecycle.PendingLiveData
import app.youtube.YoutubeSectionViewModel
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import helpers.DialogHelper
import helpers.VolumeToggleHelper

@Instrumented
class YoutubeSectionViewComponent : RelativeLayout {

    /**
     * Created by inflateBinding in each constructor and read everywhere with safe calls; its
     * thumbnail view is used throughout as the volume toggle.
     */
    private var binding: YoutubeSectionBinding? = null
    private var parentFragment: Fragment? = null
    private var isInFullscreen = false
    /**
     * Set only in onReady: true after a load with autoPlay or a fullscreen resume, false after a
     * cue. While it is true, pausePlayer does nothing.
     */
    private var isPlaybackWanted = false
    /**
     * Updated by onCurrentSecond, so a later onReady starts or seeks from the last reported
     * position; null falls back to 0 there.
     */
    var startSeconds: Float? = 0f
    var youtubeId: String? = null
    private var tracker: TrackingHelper = Tracker()
    private var trackingViewData: TrackingViewData? = null
    /**
     * Taken from section data in bindViewModel, applied in onReady and flipped by each toggle
     * click.
     */
    private var isMuted: Boolean = false
    interface YoutubeSectionListener

    var youtubeSectionListener: YoutubeSectionListener? = null
    var youtubeSectionViewModel: YoutubeSectionViewModel? = null
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Passed to IFramePlayerOptions as the controls and fullscreen settings.
     */
    private val controls = 1
    private val fullscreen = 1
    /**
     * Written straight into the player view's layout params, so these are pixels or a LayoutParams
     * constant such as MATCH_PARENT.
     */
    private var widthPlayer: Int = 0
    private var heightPlayer: Int = 0
    /**
     * When true, enterFullscreen and restoreFromFullscreen skip the dialog and the view moves, and
     * only change flags, playback and orientation.
     */
    private var alwaysInFullScreenMode: Boolean = false
    /**
     * Declared in this class, so inside it the name means this field, not this layout's own
     * params; it holds the toggle's params from before fullscreen.
     */
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var autoPlay: Boolean = false
    /**
     * Made once by ensureFullscreenDialog; it stays null if no activity was reachable then, and
     * every use goes through safe calls.
     */
    private var fullscreenDialog: Dialog? = null
    private var exitFullscreenAction: (() -> Unit)? = null
    private var savedOrientation: Int? = null
    private var activity: Activity? = null
    private var lifecycle: Lifecycle? = null
    private var lifecycleOwner: LifecycleOwner? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) : super(context, attrs) {
        inflateBinding()
    }

    /**
     * Fed by the lifeCycleLiveData observer. Only pause, stop and destroy act, and they go through
     * pausePlayer, so they have no effect once isPlaybackWanted is true.
     */
    private val onAppLifecycleChange: (Lifecycle.Event) -> Unit = { event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                pausePlayer()
            }
            else -> {
            }
        }
    }

    /**
     * Runs from the library's onEnterFullscreen. Unless alwaysInFullScreenMode is set, the
     * fullscreen view fills the dialog and the toggle is laid over it. In every mode the method
     * then marks fullscreen, plays, unlocks rotation and shows the toggle.
     */
    private fun enterFullscreen(fullscreenView: View) {
        if (!alwaysInFullScreenMode) {
            // The toggle's own layout params are kept so that restoreFromFullscreen can put it
            // back with them. The 50/40 margins are written into a copy used in the dialog.
            binding?.thumbnail?.let { volumeToggle ->
                layoutParams = volumeToggle.layoutParams
                (layoutParams as? RelativeLayout.LayoutParams)?.let { volumeToggle.layoutParams = RelativeLayout.LayoutParams(it) }
                (volumeToggle.layoutParams as? RelativeLayout.LayoutParams)?.topMargin = 50
                (volumeToggle.layoutParams as? RelativeLayout.LayoutParams)?.leftMargin = 40
                // The toggle has to leave rootLayout first, because a view that still has a parent
                // cannot be added to another.
                volumeToggle.detachFromParent()
            }
            (fullscreenView.parent as? ViewGroup)?.removeView(fullscreenView)
            // If the dialog is null, this call and show do nothing, and the fullscreen view stays
            // detached after the removal above.
            fullscreenDialog?.addContentView(fullscreenView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Added after the video so it is drawn on top, with the copied params carrying the
            // 50/40 margins.
            binding?.thumbnail?.let { fullscreenDialog?.addContentView(it, it.layoutParams) }
            fullscreenDialog?.show()
        }

        isInFullscreen = true
        binding?.youTubePlayerView?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
            }
        })
        (parentFragment?.activity ?: activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        // Shown even when the state is not PLAYING; the next onStateChange decides again.
        binding?.thumbnail?.setVisible()
    }

    /**
     * Shared by the lifecycle and fragment-visibility observers; it pauses only when playback is
     * not wanted and a ready player has been stored.
     */
    private fun pausePlayer() {
        if (!isPlaybackWanted.isTrue()) {
            youTubePlayer?.pause()
        }
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = YoutubeSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hands VolumeToggleHelper.updateToggle the stored state and both volume actions, without
     * flipping isMuted the way a click does.
     */
    private fun updateVolume(youTubePlayer: YouTubePlayer, isMuted: Boolean) {
        binding?.thumbnail?.let { volumeToggle ->
            VolumeToggleHelper.updateToggle(
                    volumeToggle,
                    isMuted,
                    { muteVideo(youTubePlayer) },
                    { unmuteVideo(youTubePlayer) })
        }
    }

    private fun unmuteVideo(youTubePlayer: YouTubePlayer) {
        // IFrame volume runs from 0 to 100, so 100 is full volume and 0 is silent.
        youTubePlayer.setVolume(100)
    }

    private fun muteVideo(youTubePlayer: YouTubePlayer) {
        youTubePlayer.setVolume(0)
    }

    /**
     * Called from the library's onExitFullscreen and from the dialog's back press, so it can run
     * twice for one exit. The second pass detaches and re-adds the toggle again, and the isShowing
     * check skips a second dismiss.
     */
    private fun restoreFromFullscreen() {
        isInFullscreen = false
        if (!alwaysInFullScreenMode) {
            // Pulls the toggle out of the dialog's content, or out of rootLayout on a repeated
            // call, before it is re-added.
            binding?.thumbnail!!.detachFromParent()
            binding?.let { currentBinding ->
                currentBinding.rootLayout?.let { rootLayout ->
                    if (currentBinding.thumbnail?.parent != rootLayout) {
                        // Uses the params saved in enterFullscreen; they keep the original margins
                        // because 50/40 were set on a copy.
                        rootLayout.addView(binding?.thumbnail, layoutParams)
                    }
                }
            }
            if (fullscreenDialog != null) {
                if (fullscreenDialog?.isShowing!!) {
                    fullscreenDialog?.dismiss()
                }
            }
        }
        // Phones go back to portrait, tablets let the system choose again
        (parentFragment?.activity ?: activity)?.requestedOrientation = if(!isTablet(context)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }


    /**
     * Only RelativeLayout and FrameLayout parents are handled; under any other parent the view is
     * left in place.
     */
    private fun ImageView.detachFromParent() {
        when( val parent= this.parent) {
            is RelativeLayout -> parent.removeView(this)
            is FrameLayout -> parent.removeView(this)
            else -> {}
        }
    }



    /**
     * Creates the dialog at most once per component, and does nothing while neither the fragment's
     * activity nor the passed activity is available.
     */
    private fun ensureFullscreenDialog() {
        (parentFragment?.activity ?: activity)?.let { safeActivity ->
            if (fullscreenDialog == null) {
                fullscreenDialog =
                        FullscreenDialog(
                                safeActivity,
                                this
                        )
                        DialogHelper.register(fullscreenDialog!!)
            }
        }
    }



    /**
     * A black, title-less, full-screen dialog that holds the player in fullscreen. It keeps its
     * component so a back press can leave fullscreen.
     */
    class FullscreenDialog(
            activity: Activity,
            private val component: YoutubeSectionViewComponent
    ) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            // Lets the library leave its own fullscreen state before the views are moved back.
            component.exitFullscreenAction?.invoke()
            component.restoreFromFullscreen()
            super.onBackPressed()
        }
    }

    /**
     * Every fullscreen entry sends one tracking event for trackingViewData, then stores the exit
     * callback before the views move.
     */
    private fun setupFullscreenListener() {
        binding?.youTubePlayerView?.addFullscreenListener(object : FullscreenListener {

            override fun onEnterFullscreen(
                    fullscreenView: View,
                    exitFullscreen: () -> Unit
            ) {
                tracker.trackEvent(trackingViewData)
                exitFullscreenAction = exitFullscreen
                enterFullscreen(fullscreenView)
            }

            override fun onExitFullscreen() {
                restoreFromFullscreen()
            }
        })
    }

    /**
     * Wired only in onReady, so the toggle has no click handler from here until the player is
     * ready.
     */
    private fun setVolumeToggleButton(youTubePlayer: YouTubePlayer) {
        binding?.thumbnail?.let { volumeToggle ->
            volumeToggle.setOnClickListener { onVolumeToggleClick(volumeToggle, youTubePlayer, it) }
        }
    }


    private fun onVolumeToggleClick(imageView: ImageView, youTubePlayer: YouTubePlayer, view: View) {
        // Flipped first, so the helper receives the new state.
        isMuted = !isMuted
        VolumeToggleHelper.updateToggle(imageView, isMuted, {
            muteOnToggle(youTubePlayer)
        }, {
            unmuteOnToggle(youTubePlayer)
        })
    }

    private fun muteOnToggle(youTubePlayer: YouTubePlayer) {
        youTubePlayer.setVolume(0)
    }

    private fun unmuteOnToggle(youTubePlayer: YouTubePlayer) {
        youTubePlayer.setVolume(100)
    }

    /**
     * Order matters: the dialog, the observers and the fullscreen listener exist before initialize
     * can lead to onReady or fullscreen callbacks.
     */
    private fun initializePlayer(lifecycle: Lifecycle?, lifeCycleLiveData: PendingLiveData<Lifecycle.Event>?, isVisibleFragmentLiveData: MutableLiveData<Boolean>?) {
        lifecycle?.addObserver(binding?.youTubePlayerView!!)
        ensureFullscreenDialog()
        // Both LiveData observers are bound to lifecycleOwner and are skipped when it is null.
        lifecycleOwner?.let {
            isVisibleFragmentLiveData?.observe(it, ::pauseOnFragmentHidden)
            lifeCycleLiveData?.observe(it, onAppLifecycleChange)
        }

        val options = IFramePlayerOptions.Builder()
                .controls(controls)
                .fullscreen(fullscreen)
                .build()
        val listener = object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                startSeconds = second
            }

            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            }

            override fun onPlaybackQualityChange(
                    youTubePlayer: YouTubePlayer,
                    playbackQuality: PlayerConstants.PlaybackQuality
            ) {
            }

            override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Stored so pausePlayer can reach it; it is null until here.
                this@YoutubeSectionViewComponent.youTubePlayer = youTubePlayer
                updateVolume(youTubePlayer, isMuted)
                // In fullscreen the player resumes only if playback was wanted before; otherwise the video is loaded or cued
                isPlaybackWanted = if (isInFullscreen) {
                    // isPlaybackWanted starts false and is only set in this method, so
                    // seek-and-play needs an earlier onReady that set it. For example, a section
                    // opened in fullscreen with autoPlay true still only cues on its first ready.
                    if (isPlaybackWanted) {
                        youTubePlayer.seekTo(startSeconds.valueOrDefault(0f))
                        youTubePlayer.play()
                        true
                    } else {
                        youTubePlayer.cueVideo(youtubeId ?: "", startSeconds.valueOrDefault(0f))
                        false
                    }
                } else if (autoPlay) {
                    // Example: with autoPlay true and startSeconds 12.5, the video loads from
                    // 12.5s and isPlaybackWanted becomes true, so later pause events leave it
                    // running.
                    youTubePlayer.loadVideo(youtubeId ?: "", startSeconds.valueOrDefault(0f))
                    true
                } else {
                    youTubePlayer.cueVideo(youtubeId ?: "", startSeconds.valueOrDefault(0f))
                    false
                }
                setVolumeToggleButton(youTubePlayer)
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // The toggle is visible only while PLAYING; paused, buffering, ended and every
                // other state hide it.
                binding?.thumbnail?.let { volumeToggle ->
                    when (state) {
                        PlayerConstants.PlayerState.PLAYING -> volumeToggle.setVisible()
                        else -> volumeToggle.setGone()
                    }
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            }

            override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
            }
        }

        setupFullscreenListener()
        binding?.youTubePlayerView?.run {
            // Turned off because this view calls initialize itself with its own options.
            enableAutomaticInitialization = false
            try{
                initialize(listener, options)
            }catch (e : IllegalStateException)
            {
                // The exception is only logged under the tag Error, so bindViewModel still returns
                // normally.
                LogInstrumentation.e("Error", "IllegalStateException")
            }

        }

    }

    /**
     * The Boolean is ignored: every emission, shown or hidden, goes to pausePlayer.
     */
    private fun pauseOnFragmentHidden(isVisible: Boolean?) {
        pausePlayer()
    }

    fun setData(
            youtubeSectionViewData: YoutubeSectionViewData?,
            parentFragment: Fragment?,
            youtubeSectionListener: YoutubeSectionListener?,
            lifeCycleLiveData: PendingLiveData<Lifecycle.Event>?,
            isVisibleFragmentLiveData: MutableLiveData<Boolean>?,
            widthPlayer: Int,
            heightPlayer: Int,
            alwaysInFullScreenMode: Boolean,
            activity: Activity?,
            lifecycleOwner: LifecycleOwner?,
            lifecycle: Lifecycle?
    ) {
        // Wraps the raw data in a new view model; every other argument passes through to
        // bindViewModel unchanged.
        val viewModel = YoutubeSectionViewModel(youtubeSectionViewData)
        bindViewModel(
                youtubeSectionViewModel = viewModel,
                parentFragment = parentFragment,
                youtubeSectionListener = youtubeSectionListener,
                lifeCycleLiveData = lifeCycleLiveData,
                isVisibleFragmentLiveData = isVisibleFragmentLiveData,
                widthPlayer = widthPlayer,
                heightPlayer = heightPlayer,
                alwaysInFullScreenMode = alwaysInFullScreenMode,
                activity = activity,
                lifecycleOwner = lifecycleOwner,
                lifecycle = lifecycle
        )
    }

    fun bindViewModel(
            youtubeSectionViewModel: YoutubeSectionViewModel?,
            parentFragment: Fragment?,
            youtubeSectionListener: YoutubeSectionListener?,
            lifeCycleLiveData: PendingLiveData<Lifecycle.Event>?,
            isVisibleFragmentLiveData: MutableLiveData<Boolean>?,
            widthPlayer: Int,
            heightPlayer: Int,
            alwaysInFullScreenMode: Boolean,
            activity: Activity?,
            lifecycleOwner: LifecycleOwner?,
            lifecycle: Lifecycle?
    ) {
        this.youtubeSectionViewModel = youtubeSectionViewModel
        // Set before initialization, so onReady takes its fullscreen branch for sections marked
        // full-screen.
        isInFullscreen = youtubeSectionViewModel?.sectionData?.isFullScreen() ?: false
        this.parentFragment = parentFragment
        this.youtubeId = youtubeSectionViewModel?.sectionData?.id
        this.trackingViewData = youtubeSectionViewModel?.sectionData?.trackingViewData
        this.youtubeSectionListener = youtubeSectionListener
        // Missing mute data counts as muted.
        this.isMuted = youtubeSectionViewModel?.sectionData?.getMute().valueOrDefault(true)
        this.widthPlayer = widthPlayer
        this.heightPlayer = heightPlayer
        this.alwaysInFullScreenMode = alwaysInFullScreenMode
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.autoPlay = youtubeSectionViewModel?.sectionData?.autoPlay.isNonNullTrue()
        // These fall back to the fragment. Its viewLifecycleOwner throws before the fragment's
        // view exists, so a caller passing only a fragment must call after that point.
        this.lifecycle = lifecycle ?: parentFragment?.lifecycle
        this.lifecycleOwner = lifecycleOwner ?: parentFragment?.viewLifecycleOwner
        (parentFragment?.activity ?: activity)?.let { savedOrientation = it.requestedOrientation }
        val params = binding?.youTubePlayerView?.layoutParams
        params?.width = this.widthPlayer
        params?.height = this.heightPlayer
        // Setting the params back makes the view lay out again at the new size; with null params
        // nothing changes.
        binding?.youTubePlayerView?.layoutParams = params
        initializePlayer(this.lifecycle, lifeCycleLiveData, isVisibleFragmentLiveData)
    }

}
