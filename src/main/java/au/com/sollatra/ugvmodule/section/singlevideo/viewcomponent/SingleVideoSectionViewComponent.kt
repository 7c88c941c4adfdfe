/*
 * Shows one video inside a RelativeLayout: a thumbnail overlay that starts playback when tapped,
 * an ExoPlayer stored in the view data so a rebind can reuse it, and a full-screen dialog that the
 * player view can move into and back out of. bindViewData or bindViewModel stores the caller's
 * options, sizes the section and thumbnail, then creates or reattaches the player through
 * initPlayer. It also wires the in-player buttons and registers the component as a lifecycle
 * observer. A tap on the overlay, whether real or posted by autoplay and the replay button, goes
 * through onPlayClick. That handler loads the media source by encoding, attaches one state
 * listener and starts playback and progress tracking, while a view-model timer calls trackProgress
 * each tick to mark the 25, 50 and 75 percent points.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import application.R
import application.getAppComponent

import app.layout.SingleVideoLoadingBinding

import app.extensions.fadeInAndShow
import app.extensions.fadeOutAndHide
import app.extensions.setGone
import app.extensions.setVisible
import extensions.unlockOrientation

import helpers.DialogHelper
import helpers.VolumeToggleHelper

import app.lifecycle.PendingLiveData

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Job

import heroaction.HeroActionHandler
import heroaction.ImageHeroAction
import heroaction.VideoHeroAction

/**
 * Lifecycle callbacks arrive through the annotated methods once bindViewModel has added this
 * instance to the given Lifecycle. The ExoPlayer itself lives in
 * viewModel.singleVideoViewData.player, so every method reaches it through the view model and does
 * nothing while the view model or player is null.
 */
@Instrumented
class SingleVideoSectionViewComponent : RelativeLayout, LifecycleObserver {
    /**
     * Shared HTTP factory used by getHlsMediaSource and getProgressiveMediaSource when initPlayer
     * first builds the player. The load* methods create their own factories instead.
     */
    private val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
    private var viewModel: SingleVideoViewModel? = null
    /**
     * Inflated in both constructors, so it is set for every instance built through them. Every
     * view access still goes through ?. and becomes a no-op if it is null.
     */
    var binding: SingleVideoLoadingBinding? = null
    private var lifecycle: Lifecycle? = null
    var listenerHeroActionListener: HeroActionHandler? = null
    private var autoplayEnabled = false
    private var isVisibleFragmentLiveData: MutableLiveData<Boolean>? = null
    /**
     * Set by restoreFromFullScreen so that the next bindViewModel skips one initPlayer call and
     * then clears it again.
     */
    var returnOfFullScreen = false
    /**
     * Its reset() is called at the start of saveAndPause, before the playback position is copied
     * for tracking.
     */
    var exoplayerState: ExoPlayerInterface? = null
    /**
     * Passed as the gallery index when onPlayClick opens the gallery instead of playing.
     */
    var position = 0
    private var positionIndex: Int? = 0
    private var activity: Activity? = null
    private var dialog: Dialog? = null
    private var repeatVideo = false
    /**
     * These three overrides stay null unless bindViewData passes them. When one is null, the
     * matching flag in the view data decides instead: mute, showControllers or
     * isFullScreenButtonVisible.
     */
    private var muted: Boolean? = null
    private var showController: Boolean? = null
    private var hideFullScreen: Boolean? = null
    private var tracker = Tracker()
    /**
     * The timer job that calls trackProgress. It is cancelled but not cleared by
     * stopProgressTracking, and scheduleProgressTracking treats a cancelled job the same as a
     * missing one.
     */
    private var progressJob: Job? = null
    private var exoPlayerInterface: SingleVideoPlayerListener? = null
    /**
     * Holds the last listener added, so that attachPlayerListener can remove it before adding a
     * new one. Without this, each setupPlayer call would stack another listener on the player.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Builds a fresh SingleVideoViewModel from the data and forwards to bindViewModel.
     * alwaysInFullScreenMode, positionInAdapter and isDetailPage keep their defaults of false, 0
     * and true.
     */
    fun bindViewData(
        singleVideoViewData: SingleVideoViewData?,
        lifecycle: Lifecycle? = null,
        activity: Activity? = null,
        isTablet: Boolean = false,
        widthMarginToRemove: Int = 0,
        widthCalculated: Int = 0,
        pageTrackingViewData: TrackingViewData? = null,
        hideControlsInAutoPlay: Boolean = false,
        keepVolumeButtonHidden: Boolean = false,
        isAutoReplayEnabled: Boolean = false,
        autoPlayOnResumed: Boolean = false,
        initExoplayerAgain: Boolean = false,
        heightCalculated: Int? = null,
        ignoreSectionRatio: Boolean? = true,
        showBlackBorders: Boolean? = true,
        repeatVideo: Boolean = false,
        lifecycleOwner: LifecycleOwner? = null,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>? = null,
        listenerVideo: HeroActionHandler? = null,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>? = null,
        exoPlayerInterface: SingleVideoPlayerListener? = null,
        showController: Boolean? = null,
        muted: Boolean? = null,
        hideFullScreen: Boolean? = null
    ) {
        // Stored before bindViewModel runs because initPlayer, reached from inside it, reads these
        // overrides when it sets controller, full-screen button and mute state.
        this.showController = showController
        this.muted = muted
        this.hideFullScreen = hideFullScreen
        val viewModel = SingleVideoViewModel(singleVideoViewData, pageTrackingViewData = pageTrackingViewData)
        bindViewModel(
            singleVideoViewModel = viewModel, lifecycle = lifecycle, activity = activity,
            isTablet = isTablet,
            widthMarginToRemove = widthMarginToRemove,
            widthCalculated = widthCalculated,
            hideControlsInAutoPlay = hideControlsInAutoPlay,
            keepVolumeButtonHidden = keepVolumeButtonHidden,
            isAutoReplayEnabled = isAutoReplayEnabled,
            autoPlayOnResumed = autoPlayOnResumed,
            initExoplayerAgain = initExoplayerAgain,
            heightCalculated = heightCalculated,
            ignoreSectionRatio = ignoreSectionRatio,
            showBlackBorders = showBlackBorders,
            repeatVideo = repeatVideo,
            lifecycleOwner = lifecycleOwner,
            lifeCycleLiveData = lifeCycleLiveData,
            listenerHeroActions = listenerVideo,
            isVisibleFragmentLiveData = isVisibleFragmentLiveData,
            exoPlayerInterface = exoPlayerInterface,
            muteVideo = singleVideoViewData?.mute ?: false
        )
    }

    /**
     * Plays a local or file URI. A FileDataSource is opened only to resolve the URI, and the media
     * is then read through a DefaultDataSourceFactory with the user agent "ua". An open failure is
     * printed and not rethrown.
     */
    private fun loadProgressiveSource(encodingUrl: String?, player: ExoPlayer) {
        encodingUrl?.let {
            val dataSpec = DataSpec(Uri.parse(encodingUrl))
            val fileDataSource = FileDataSource()
            try {
                fileDataSource.open(dataSpec)
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
            val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "ua")
            // Nothing is loaded when the file source reports no URI.
            fileDataSource.uri?.let { dataSourceUri ->
                val hlsMediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
                val mediaSource: MediaSource = hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(dataSourceUri))
                // Rewinds whatever player the view currently shows before the new source replaces
                // its media.
                binding?.playerView?.player?.seekTo(0, 0L)
                player.setMediaSource(mediaSource)
                player.prepare()
                binding?.playerView?.player = player
            }
            // The probe source is closed whether or not a media source was set, and close errors
            // are only printed.
            try {
                fileDataSource.close()
            } catch (e: FileDataSource.FileDataSourceException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds an HLS source over a new HTTP factory, prepares the player and hands it to the
     * PlayerView. A null URL leaves the player untouched.
     */
    private fun loadHlsSource(encodingUrl: String?, player: ExoPlayer) {
        encodingUrl?.let {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(encodingUrl))
            player.setMediaSource(mediaSource)
            player.prepare()
            binding?.playerView?.player = player
        }
    }

    /**
     * Same flow as loadHlsSource, but reads the URL as a single progressive stream over HTTP.
     */
    private fun loadMp4Source(encodingUrl: String?, player: ExoPlayer) {
        encodingUrl?.let {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(encodingUrl))
            player.setMediaSource(mediaSource)
            player.prepare()
            binding?.playerView?.player = player
        }
    }

    /**
     * Used by setupPlayer when the encoding matches neither known value and the video is not
     * local. It builds the same HLS source as loadHlsSource.
     */
    private fun loadHlsFallback(encodingUrl: String?, player: ExoPlayer) {
        encodingUrl?.let {
            val dataSourceFactory = DefaultHttpDataSource.Factory()
            val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(encodingUrl))
            player.setMediaSource(mediaSource)
            player.prepare()
            binding?.playerView?.player = player
        }
    }

    /**
     * Main binding entry point. It stores the callbacks and options, derives the view-model sizes
     * and thumbnail URL, creates or reattaches the player, wires the buttons and mute state, and
     * then runs autoplay checks. Calling it again on the same instance re-runs all of this against
     * the new view model.
     */
    fun bindViewModel(
        singleVideoViewModel: SingleVideoViewModel?,
        lifecycle: Lifecycle? = null,
        activity: Activity? = null,
        isTablet: Boolean = false,
        widthMarginToRemove: Int = 0,
        widthCalculated: Int = 0,
        hideControlsInAutoPlay: Boolean = false,
        keepVolumeButtonHidden: Boolean = false,
        isAutoReplayEnabled: Boolean = false,
        autoPlayOnResumed: Boolean = false,
        initExoplayerAgain: Boolean = false,
        heightCalculated: Int? = null,
        ignoreSectionRatio: Boolean? = true,
        showBlackBorders: Boolean? = true,
        alwaysInFullScreenMode: Boolean? = false,
        repeatVideo: Boolean = false,
        positionInAdapter: Int = 0,
        lifecycleOwner: LifecycleOwner? = null,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>? = null,
        listenerHeroActions: HeroActionHandler? = null,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>? = null,
        isDetailPage: Boolean = true,
        exoPlayerInterface: SingleVideoPlayerListener? = null,
        muteVideo: Boolean = false
    ) {
        // The mute flag is written into the data first, because initPlayer and updateMuteIcon
        // below apply whatever this field holds.
        singleVideoViewModel?.singleVideoViewData?.mute = muteVideo
        this.activity = activity
        this.lifecycle = lifecycle
        this.repeatVideo = repeatVideo
        positionIndex = positionInAdapter
        this.isVisibleFragmentLiveData = isVisibleFragmentLiveData
        this.listenerHeroActionListener = listenerHeroActions
        this.exoPlayerInterface = exoPlayerInterface
        singleVideoViewModel?.singleVideoViewData?.isDetailPage = isDetailPage
        // Data binding needs a LifecycleOwner to observe LiveData. When none is passed, the
        // activity is used if it is a FragmentActivity, otherwise null.
        binding?.lifecycleOwner = lifecycleOwner ?: if (activity is FragmentActivity) activity else null
        binding?.setViewModel(singleVideoViewModel)

        singleVideoViewModel?.let { vm ->
            vm.hidePlayerControls = hideControlsInAutoPlay
            // The view model's auto-replay flag is taken from the data's autoPlay value, which
            // counts only when it is non-null and true.
            vm.isAutoReplayEnabled = vm.singleVideoViewData?.autoPlay.isNonNullTrue()
            vm.alwaysInFullScreenMode = alwaysInFullScreenMode
            vm.setKeepVolumeButtonHidden(keepVolumeButtonHidden)
            vm.setAutoPlayOnResumed(autoPlayOnResumed)
            vm.widthCalculated = widthCalculated
            // With no height given, the view model falls back to 300, which initPlayer later
            // applies to the player container.
            vm.heightCalculated = heightCalculated ?: 300
            // Ratios at or below 1.0 are clamped up to 1.0, so the derived height never exceeds
            // the width. For example, 0.8 becomes 1.0 and a 1080 wide section gets a 1080 high
            // thumbnail.
            if (vm.singleVideoViewData?.aspectRatio != null && vm.singleVideoViewData?.aspectRatio!! <= 1.0) {
                vm.singleVideoViewData?.aspectRatio = 1.0
            }
            vm.updateSectionSize(widthCalculated)

            val context = context
            // A zero or negative width falls back to ImageUtils.getImageWidth. The height is width
            // divided by the ratio: 1080 with no ratio gives 1080 / 1.5 = 720.
            val width = if (widthCalculated > 0) widthCalculated else ImageUtils.getImageWidth(context)
            val height = (width.toDouble() / (vm.singleVideoViewData?.aspectRatio ?: DEFAULT_ASPECT_RATIO)).toInt()

            // URLs containing the first marker are rebuilt by ImageUtils.buildImageUrl for the
            // computed width, height and screen density with "crop". URLs containing the second
            // marker go through String.replace of "http" with "https". Any other URL is used as it
            // is.
            vm.thumbnailUrl = when {
                vm.singleVideoViewData?.thumbnailUrl?.contains("pxcrush") == true -> {
                    ImageUtils.buildImageUrl(
                        vm.singleVideoViewData?.thumbnailUrl,
                        width,
                        height,
                        ImageUtils.getDensity(context).toInt(),
                        "crop"
                    )
                }
                vm.singleVideoViewData?.thumbnailUrl?.contains("brightcove") == true -> vm.singleVideoViewData?.thumbnailUrl?.replace("http", "https")
                else -> vm.singleVideoViewData?.thumbnailUrl
            }
        }

        viewModel = singleVideoViewModel
        autoplayEnabled = singleVideoViewModel?.singleVideoViewData?.autoPlay.isNonNullTrue()
        // Fragment visibility is sampled once here. Later changes to the LiveData are not observed
        // by this method.
        singleVideoViewModel?.singleVideoViewData?.isFragmentVisible = isVisibleFragmentLiveData?.value.isNonNullTrue()
        // Player setup depends on the view model's modes. In full-screen-enabled mode, initPlayer
        // runs only when no player exists yet. When neither full-screen flag is set, initPlayer
        // runs unless this bind follows a return from full screen, which consumes the
        // returnOfFullScreen flag instead. Any other combination leaves the player untouched.
        if (viewModel?.enableFullScreenMode!! && singleVideoViewModel?.singleVideoViewData?.player == null) {
            initPlayer()
        } else if (!viewModel?.mExoPlayerFullscreen!! && !viewModel?.enableFullScreenMode!!) {
            if (!returnOfFullScreen) {
                initPlayer()
            } else {
                returnOfFullScreen = false
            }
        }
        bindViews()
        bindDetailClick()
        updateMuteIcon()

        // Adding the same observer again on a rebind is ignored by LifecycleRegistry, so one
        // component gets one set of callbacks per Lifecycle.
        lifecycle?.addObserver(this)
        setupActivityDialog()
        // Autoplay is tried on a view model's first bind only, and the flag is cleared straight
        // after so rebinding the same view model does not restart it.
        if (singleVideoViewModel != null && singleVideoViewModel.isFirstOpen) {
            checkAutoPlay()
            singleVideoViewModel.isFirstOpen = false
        }
        // In always-full-screen mode, autoplay is attempted on every bind, in addition to the
        // first-open check above.
        if (alwaysInFullScreenMode == true) {
            checkAutoPlay()
        }
        // Gallery mode lets the overlay fill the whole component. Otherwise it wraps its content
        // height.
        if (singleVideoViewModel!!.modeGallery) {
            binding?.overlayLayout?.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        } else {
            binding?.overlayLayout?.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Called on every play tap and on resume from pause. It makes sure a player exists, replaces
     * its media source according to the encoding, prepares it, then re-attaches the state listener
     * and re-applies mute. The saved position is restored afterwards by the callers.
     */
    private fun setupPlayer() {
        if (viewModel?.singleVideoViewData?.player == null) {
            initPlayer()
        }
        val encoding = viewModel?.singleVideoViewData?.encoding
        // The encoding checks come first, so a local video whose encoding is "HLS" or "MP4_480P"
        // still loads over HTTP. Only other encodings reach the local-file branch.
        when {
            encoding == "HLS" -> loadHlsSource(
                viewModel?.singleVideoViewData?.encodingUrl,
                viewModel?.singleVideoViewData?.player!!
            )
            encoding == "MP4_480P" -> loadMp4Source(
                viewModel?.singleVideoViewData?.encodingUrl,
                viewModel?.singleVideoViewData?.player!!
            )
            viewModel?.singleVideoViewData?.isLocalVideo == true -> loadProgressiveSource(
                viewModel?.singleVideoViewData?.encodingUrl,
                viewModel?.singleVideoViewData?.player!!
            )
            else -> loadHlsFallback(
                viewModel?.singleVideoViewData?.encodingUrl,
                viewModel?.singleVideoViewData?.player!!
            )
        }
        attachPlayerListener()
        updateMuteIcon()
    }

    /**
     * Despite its name, this toggles the full-screen button: an explicit hideFullScreen wins, and
     * otherwise the view model's isFullScreenButtonVisible decides.
     */
    private fun updateTitleVisibility() {
        val fullscreenHide = hideFullScreen
        val titleView = binding?.playerView?.findViewById<View>(R.id.fullscreen_button)

        if (fullscreenHide != null) {
            titleView?.run { if (fullscreenHide) setGone() else setVisible() }
        } else {
            if (viewModel?.isFullScreenButtonVisible == true) {
                titleView?.setVisible()
            } else {
                titleView?.setGone()
            }
        }
    }

    /**
     * Hides or shows the mute button inside the player view. Only an explicit true hides it, so
     * both false and null keep it visible.
     */
    private fun setPlayerControlsHidden(hidePlayerControls: Boolean?) {
        val playerFooterView = binding?.playerView?.findViewById<View>(R.id.mute_button)
        if (hidePlayerControls == true) {
            playerFooterView?.setGone()
        } else {
            playerFooterView?.setVisible()
        }
    }

    /**
     * First branch: when no player exists and the URL is a video, it shows the overlay, thumbnail
     * and player view. It then builds a new ExoPlayer, chooses HLS when the URL contains "m3u8"
     * and progressive otherwise, seeks to the saved position, prepares it, applies the controller
     * and mute settings and returns. Otherwise the existing player, or none, is reattached to the
     * view and the container is sized.
     */
    private fun initPlayer() {
        if (viewModel?.singleVideoViewData?.player == null) {
            // Without an encoding URL there is nothing to play, so no views are changed.
            val encodingUrl = viewModel?.singleVideoViewData?.encodingUrl ?: return
            // A URL containing "jpg" is treated as an image. It skips player creation and falls
            // through to the reattach block with no player.
            if (!encodingUrl.contains("jpg")) {
                if (viewModel?.singleVideoViewData?.encodingUrl == null) {
                    return
                }
                binding?.controlsLayout?.setVisible()
                binding?.thumbnail?.setVisible()
                binding?.playerView?.setVisible()
                // An empty string is passed when the view model has no thumbnail URL.
                binding?.thumbnail?.let { v -> ImageUtils.loadImage(v, viewModel?.thumbnailUrl ?: "") }
                binding?.playerView?.setShutterBackgroundColor(Color.TRANSPARENT)
                if (viewModel?.singleVideoViewData?.player == null) {
                    viewModel?.singleVideoViewData?.let { vmData ->
                        vmData.player = ExoPlayer.Builder(context)
                            .build()
                            .apply {
                                setMediaSource(
                                    if (viewModel?.singleVideoViewData?.encodingUrl!!.contains("m3u8")) {
                                        getHlsMediaSource()
                                    } else {
                                        getProgressiveMediaSource()
                                    },
                                )
                                // Seeking before prepare() makes playback start from the saved
                                // position instead of the start.
                                viewModel?.singleVideoViewData?.currentPosition?.let { currentPosition ->
                                    seekTo(
                                        currentPosition.toLong(),
                                    )
                                }
                                prepare()
                            }
                    }
                }
                // The player itself never loops. Repeating, when repeatVideo is set, is handled in
                // the STATE_ENDED branch of the listener.
                viewModel?.singleVideoViewData?.player?.repeatMode = Player.REPEAT_MODE_OFF
                // Keeps the last frame visible when the player is reset.
                binding?.playerView?.setKeepContentOnPlayerReset(true)

                // An explicit showController overrides the data's showControllers flag. When both
                // are unset or false, the controls view is hidden.
                showController?.let {
                    if (it) {
                        binding?.playerView?.findViewById<View>(R.id.player_controls)?.setVisible()
                    } else {
                        binding?.playerView?.findViewById<View>(R.id.player_controls)?.setGone()
                    }
                } ?: run {
                    if (viewModel?.singleVideoViewData?.showControllers == true) {
                        binding?.playerView?.findViewById<View>(R.id.player_controls)?.setVisible()
                    } else {
                        binding?.playerView?.findViewById<View>(R.id.player_controls)?.setGone()
                    }
                }

                updateTitleVisibility()
                // Same precedence for mute: the explicit override first, then the stored data
                // flag.
                muted?.let {
                    if (it)
                        mute()
                    else
                        unmute()
                } ?: run {
                    if (viewModel?.singleVideoViewData?.mute == true)
                        mute()
                    else
                        unmute()
                }
                return
            }
        }

        // Reached when the player already exists, for example on a rebind, or when the URL is an
        // image. The stored player is reattached to this PlayerView and the container gets the
        // view model's computed size, with 0 for a missing view model.
        binding?.playerView?.player = viewModel?.singleVideoViewData?.player
        binding?.playerView?.setVisible()
        binding?.thumbnail?.setVisible()
        binding?.thumbnail?.let { imageView ->
            ImageUtils.loadImage(
                imageView,
                viewModel?.thumbnailUrl ?: "",
            )
        }
        binding?.playerContainer?.layoutParams?.width = viewModel?.widthCalculated ?: 0
        binding?.playerContainer?.layoutParams?.height = viewModel?.heightCalculated ?: 0
        updateTitleVisibility()
        binding?.thumbnail?.requestLayout()
    }

    private fun bindDetailClick() {
        binding?.playerView?.findViewById<View>(R.id.fullscreen_button)?.setOnClickListener { view ->
            onDetailClick(this, view)
        }
    }

    /**
     * The dialog is created once per component and kept for later binds. Without an Activity no
     * dialog can be built, so the full-screen button is hidden instead.
     */
    private fun setupActivityDialog() {
        val activity = activity
        if (activity != null) {
            if (dialog == null) {
                val fullScreenDialog = FullScreenDialog(activity)
                dialog = fullScreenDialog
                DialogHelper.setupFullScreen(fullScreenDialog)
            }
        } else {
            binding?.playerView?.findViewById<View>(R.id.fullscreen_button)?.setGone()
        }
    }

    private fun setAutoPlayActive() {
        viewModel?.autoPlayActive = true
    }

    private fun setAutoPlayInactive() {
        viewModel?.autoPlayActive = false
    }

    /**
     * Silences the player, switches the button icon and stores the flag in the view data, so a
     * later rebind or updateMuteIcon keeps the video muted.
     */
    fun mute() {
        binding?.playerView?.findViewById<ImageView>(R.id.mute_button)?.setImageResource(R.drawable.ic_mute)
        binding?.playerView?.player?.volume = 0.0F
        viewModel?.singleVideoViewData?.mute = true
    }

    /**
     * Restores the player volume from the music stream volume of the system audio service. It also
     * records the unmuted state in the view data.
     */
    fun unmute() {
        binding?.playerView?.findViewById<ImageView>(R.id.mute_button)?.setImageResource(R.drawable.ic_unmute)
        binding?.playerView?.player?.volume = getCurrentVolumeFromSystemService()
        viewModel?.singleVideoViewData?.mute = false
    }

    /**
     * Clearing the reference after release makes the next initPlayer or setupPlayer build a fresh
     * ExoPlayer instead of using a released one.
     */
    fun releasePlayer() {
        viewModel?.singleVideoViewData?.player?.release()
        viewModel?.singleVideoViewData?.player = null
    }

    fun resumePlayer() {
        viewModel?.singleVideoViewData?.player?.play()
    }

    fun setAutoplayEnabled(autoplayEnabled: Boolean) {
        this.autoplayEnabled = autoplayEnabled
    }

    /**
     * Both constructors inflate the layout straight away and attach it to this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    /**
     * Same release-and-clear as releasePlayer, triggered by the observed lifecycle reaching
     * ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewModel?.singleVideoViewData?.player?.release()
        viewModel?.singleVideoViewData?.player = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pausePlayback()
    }

    /**
     * If a player exists and the view model reports it as paused, the source is reloaded, the
     * saved position is restored and playback restarts through saveAndPause. In every other case
     * initPlayer runs, which either builds a player or reattaches the existing one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (viewModel?.singleVideoViewData?.player != null && viewModel?.isPaused == true) {
            binding?.controlsLayout?.fadeOutAndHide()
            setupPlayer()
            binding?.playerView?.setVisible()
            if (viewModel?.singleVideoViewData?.currentPosition != null) {
                binding?.playerView?.player?.seekTo(
                    viewModel?.singleVideoViewData?.currentPosition ?: 0L,
                )
            }
            try {
                binding?.playerView?.findViewById<View>(R.id.controls_container)?.setGone()
                binding?.playerView?.useController = viewModel?.singleVideoViewData?.showControllers ?: true
                // Despite its name, saveAndPause starts playback through the view model and
                // schedules progress tracking. An IllegalStateException from this block is
                // swallowed.
                saveAndPause()
            } catch (ex: IllegalStateException) {
                // ignored
            }
        } else {
            initPlayer()
        }
    }

    /**
     * After stop() the player is idle. It needs the prepare() that setupPlayer calls before it can
     * play again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        viewModel?.singleVideoViewData?.player?.stop()
    }

    /**
     * Runs only when the app component reports itself enabled. It records whether autoplay is
     * active and, when it should be, posts a click on the play overlay 200 ms later on the main
     * thread, which runs onPlayClick after the current binding work returns.
     */
    private fun checkAutoPlay() {
        val appComponent = context.getAppComponent()
        if (appComponent?.isEnabled().isNonNullTrue()) {
            if (viewModel?.shouldAutoPlay.isNonNullTrue()) {
                setAutoPlayActive()
            } else {
                setAutoPlayInactive()
            }
            if (viewModel?.shouldAutoPlay.isNonNullTrue()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.controlsLayout?.performClick()
                }, 200L)
            }
        }
    }

    fun startAutoPlayIfEnabled() {
        checkAutoPlay()
    }

    /**
     * Full-screen host for the player view. Pressing back while in full screen first moves the
     * player view back into the inline layout, then lets the dialog close normally.
     */
    inner class FullScreenDialog(activity: Activity) :
        Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            if (viewModel!!.mExoPlayerFullscreen) {
                restoreFromFullScreen()
            }
            super.onBackPressed()
        }
    }

    /**
     * Resets the inline controls to their idle state. The overlay is visible with the loading
     * spinner, replay button and controls container hidden, and every in-player button gets its
     * click handler.
     */
    private fun bindViews() {
        binding?.thumbnail?.visibility = if (viewModel?.thumbnailUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.loadingIndicator?.setGone()
        binding?.playerView?.findViewById<View>(R.id.replay_button)?.setGone()
        binding?.playerView?.findViewById<View>(R.id.controls_container)?.setGone()
        binding?.controlsLayout?.setVisible()
        binding?.controlsLayout?.setOnClickListener { view -> onPlayClick(component = this, view) }
        // The replay button does not enter full screen. It schedules a click on the play overlay,
        // which replays through onPlayClick from the position reset at the end of playback.
        binding?.playerView?.findViewById<View>(R.id.replay_button)?.setOnClickListener { view ->
            onEnterFullScreenClick(this, view)
        }
        binding?.playerView?.findViewById<View>(R.id.play_button)?.setOnClickListener { view ->
            onResumeClick(this, view)
        }
        binding?.playerView?.findViewById<View>(R.id.pause_button)?.setOnClickListener { view ->
            onPauseClick(this, view)
        }
    }

    /**
     * Re-applies the stored mute flag, so the player volume and icon match the data, then wires
     * the mute button to toggle it.
     */
    private fun updateMuteIcon() {
        if (viewModel?.singleVideoViewData?.mute.isNonNullTrue()) {
            mute()
        } else {
            unmute()
        }
        binding?.playerView?.findViewById<ImageView>(R.id.mute_button)?.setOnClickListener { view ->
            onMuteClick(this, view)
        }
    }

    private fun getCurrentDuration(): Long? {
        val duration = viewModel?.singleVideoViewData?.player?.duration
        val currentPosition = viewModel?.singleVideoViewData?.player?.currentPosition
        return if (duration != null && currentPosition != null) {
            duration - currentPosition
        } else {
            null
        }
    }

    private fun getCurrentVolumeFromSystemService(): Float {
        val audioManager = AppContextProvider.appContext()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        return audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    /**
     * A null encoding URL becomes an empty string before the media item is built.
     */
    private fun getHlsMediaSource(): MediaSource = HlsMediaSource.Factory(dataSourceFactory)
        .createMediaSource(MediaItem.fromUri(viewModel?.singleVideoViewData?.encodingUrl.orEmpty()))

    private fun getProgressiveMediaSource(): MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
        .createMediaSource(MediaItem.fromUri(Uri.parse(viewModel?.singleVideoViewData?.encodingUrl.orEmpty())))

    /**
     * Only the listener recorded in playerListener is removed, and only from the player currently
     * shown in the view. The new listener is then added and recorded.
     */
    private fun attachPlayerListener() {
        playerListener?.let { binding?.playerView?.player?.removeListener(it) }
        binding?.playerView?.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // While buffering, the state is reported to the external listener, the spinner
                    // is shown and the controls container is hidden.
                    Player.STATE_BUFFERING -> {
                        exoPlayerInterface?.onPlayerStateChanged(ExoPlayerStateType.STATE_LOADING)
                        Log.e(TAG, "onPlayerStateChanged: Buffering video.")
                        binding?.loadingIndicator?.fadeInAndShow()
                        binding?.playerView?.findViewById<View>(R.id.controls_container)?.setGone()
                    }
                    // When ready, the spinner and play overlay are hidden and the mute button,
                    // time bar and controls are shown. The external listener receives both the
                    // ready state and the player instance.
                    Player.STATE_READY -> {
                        exoPlayerInterface?.onPlayerStateChanged(ExoPlayerStateType.STATE_READY)
                        Log.e(TAG, "onPlayerStateChanged: Ready to play.")
                        binding?.loadingIndicator?.setGone()
                        binding?.controlsLayout?.setGone()
                        binding?.playerView?.findViewById<View>(R.id.mute_button)?.setVisible()
                        binding?.playerView?.findViewById<View>(R.id.replay_button)?.setGone()
                        binding?.playerView?.findViewById<View>(R.id.time_bar)?.setVisible()
                        binding?.playerView?.findViewById<View>(R.id.controls_container)?.setVisible()
                        // This sets the progress marks from the player's total duration, taken when
                        // playback becomes ready, with 0 if there is no player.
                        viewModel?.setDuration(viewModel?.singleVideoViewData?.player?.duration ?: 0L)
                        // Clearing continuePlaying here marks the play request from onPlayClick as
                        // fulfilled once the player is ready.
                        viewModel?.continuePlaying = false
                        viewModel?.singleVideoViewData?.player?.let { exoPlayerInterface?.onPlayerCreated(it) }
                        // With autoplay-on-resume enabled, readiness alone restarts progress
                        // tracking and resumes the video through the view model.
                        if (viewModel?.isAutoPlayOnResumedEnabled() == true) {
                            scheduleProgressTracking()
                            viewModel?.resumeVideo()
                        }
                    }
                    // At the end, tracking is cancelled without being reset, and the saved
                    // position goes back to 0 so the next play starts from the beginning.
                    Player.STATE_ENDED -> {
                        Log.d(TAG, "onPlayerStateChanged: Video ended.")
                        viewModel?.continuePlaying = false
                        stopProgressTracking(isFinished = false)
                        // With repeatVideo, the overlay stays hidden and tracking is scheduled
                        // again. Otherwise the replay button replaces the time bar.
                        if (repeatVideo.isTrue()) {
                            binding?.controlsLayout?.setGone()
                            scheduleProgressTracking()
                        } else {
                            binding?.playerView?.findViewById<View>(R.id.replay_button)?.setVisible()
                            binding?.playerView?.findViewById<View>(R.id.time_bar)?.setGone()
                        }
                        viewModel?.singleVideoViewData?.currentPosition = 0L
                        val url = viewModel?.thumbnailUrl
                        // With a thumbnail available, the overlay fades back in over the finished
                        // video.
                        if (url.isNotNullOrEmpty()) {
                            binding?.playerView?.findViewById<View>(R.id.controls_container)?.setGone()
                            binding?.controlsLayout?.fadeInAndShow()
                        }
                        // The 100 percent mark is recorded here, once per view model, because
                        // trackProgress only handles the three lower bands.
                        if (viewModel?.passed100Percentage == false) {
                            viewModel?.markPassed100Percentage()
                        }
                    }
                    else -> {
                    }
                }
            }
        }.also { playerListener = it })
    }

    /**
     * Moves the player view from the inline layout into the full-screen dialog. The thumbnail
     * scale type and placeholder icon change before the activity checks, so they stay changed even
     * when an activity that is finishing or destroyed stops the move.
     */
    private fun enterFullScreen() {
        val playerView = binding?.playerView ?: return
        binding?.thumbnail?.scaleType = ImageView.ScaleType.FIT_CENTER
        binding?.playerView?.findViewById<ImageView>(R.id.fullscreen_icon)?.let { img ->
            val context = context ?: return
            img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_video_placeholder))
        }

        if (activity?.isFinishing == true) {
            return
        }
        if (activity?.isDestroyed == true) {
            return
        }

        (playerView.parent as? ViewGroup)?.removeView(playerView)
        // A view can have only one parent, so it is detached above before being added here.
        // Without a dialog the flag stays false, yet the enter-full-screen action is still sent.
        dialog?.let { fullScreenDialog ->
            fullScreenDialog.addContentView(
                playerView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ),
            )
            viewModel?.mExoPlayerFullscreen = true
            fullScreenDialog.show()
        }
        listenerHeroActionListener?.onVideoHeroAction(VideoHeroAction.enterFullScreen(null))
    }

    /**
     * Moves the player view out of the dialog back into the overlay and clears the full-screen
     * flag. It then notifies the listener, unlocks orientation and dismisses the dialog if it is
     * showing.
     */
    private fun restoreFromFullScreen() {
        binding?.let {
            if (it.playerView == null) {
                return
            }
            // Makes the next bindViewModel skip initPlayer once, so the player just moved back is
            // not set up again.
            returnOfFullScreen = true
            it.thumbnail?.scaleType = ImageView.ScaleType.FIT_XY
            (binding?.playerView?.parent as FrameLayout).removeView(binding?.playerView)
            // Inserted at index 0 so it is drawn beneath the overlay's other children.
            binding?.let { current -> current.overlayLayout?.addView(current.playerView, 0) }
            viewModel?.mExoPlayerFullscreen = false

            val placeholder = binding?.playerView?.findViewById<ImageView>(R.id.fullscreen_icon)
            placeholder?.let { img -> img.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_video_placeholder_small)) }

            listenerHeroActionListener?.onVideoHeroAction(VideoHeroAction.exitFullScreen())
            this@SingleVideoSectionViewComponent.activity?.let { activity -> unlockOrientation(activity) }
            dialog?.takeIf { dialog -> dialog.isShowing }
                ?.let { dialog?.dismiss() }
        }
    }

    /**
     * Copies the saved position into playbackStatusPos so that tracking counts on from where
     * playback resumes, then schedules tracking and asks the view model to play.
     */
    private fun saveAndPause() {
        exoplayerState?.reset()
        viewModel?.let { vm ->
            vm.playbackStatusPos = vm.singleVideoViewData?.currentPosition ?: 0L
        }
        scheduleProgressTracking()
        viewModel?.playVideo()
    }

    /**
     * Pausing also swaps the play and pause buttons and cancels the tracking job, without
     * resetting the counted position.
     */
    private fun pausePlayback() {
        viewModel?.singleVideoViewData?.isPlaying = false
        viewModel?.singleVideoViewData?.player?.pause()
        binding?.playerView?.findViewById<View>(R.id.play_button)?.setVisible()
        binding?.playerView?.findViewById<View>(R.id.pause_button)?.setGone()
        stopProgressTracking(isFinished = false)
        viewModel?.pauseVideo()
    }

    /**
     * Starts the player and swaps the buttons. Progress tracking is not started here: onPlayClick
     * pairs it with saveAndPause, while the in-player resume button calls it alone.
     */
    private fun startPlayback() {
        viewModel?.singleVideoViewData?.isPlaying = true
        viewModel?.singleVideoViewData?.player?.play()
        binding?.playerView?.findViewById<View>(R.id.play_button)?.setGone()
        binding?.playerView?.findViewById<View>(R.id.pause_button)?.setVisible()
    }

    /**
     * With isFinished, the view model is marked finished and the tracked position goes back to 0.
     * Both callers in this class pass false.
     */
    private fun stopProgressTracking(isFinished: Boolean = false) {
        if (progressJob != null && progressJob?.isCancelled != true) {
            progressJob?.cancel()
        }
        if (isFinished) {
            viewModel?.setFinished(true)
            viewModel?.playbackStatusPos = 0L
        }
    }

    /**
     * A new timer is started only when there is no job or the last one was cancelled. A job that
     * finished without being cancelled blocks a new one, because progressJob is never cleared.
     */
    private fun scheduleProgressTracking() {
        if (progressJob == null || progressJob?.isCancelled == true) {
            val job = viewModel?.startCoroutineTimer { trackProgress(this) }
            progressJob = job
            job?.start()
        }
    }

    private fun inflateLayout() {
        binding = SingleVideoLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The stored flag is flipped first. The new value, along with the mute and unmute actions, is
     * then handed to VolumeToggleHelper, and mute() and unmute() also write the flag.
     */
    private fun toggleMute(muteButton: ImageView?) {
        viewModel?.singleVideoViewData!!.mute = !viewModel!!.singleVideoViewData!!.mute
        if (muteButton != null) {
            VolumeToggleHelper.toggleVolume(
                muteButton,
                viewModel!!.singleVideoViewData!!.mute,
                { this.mute() },
                { this.unmute() },
            )
        }
    }

    companion object {
        private const val TAG = "SingleVideoSectionVC"
        /**
         * Used when the data has no aspect ratio, so the thumbnail height becomes width / 1.5.
         */
        private const val DEFAULT_ASPECT_RATIO = 1.5

        // Marks each quarter of the playback once, advancing the position by one second per tick.
        private fun trackProgress(component: SingleVideoSectionViewComponent) {
            // The bands are inclusive and checked in order, so a position exactly on percentage50
            // counts toward 25 percent. For example, with marks at 15000, 30000, 45000 and 60000
            // ms, a tick reaching 15000 marks 25 percent. A resume from 50000 only ever reaches
            // the 75 percent band, leaving the earlier marks unset.
            component.viewModel?.let { viewModel ->
                viewModel.playbackStatusPos += 1000
                val startCountIn25 = viewModel.percentage25
                val endCountIn25 = viewModel.percentage50
                val startCountIn50 = viewModel.percentage50
                val endCountIn50 = viewModel.percentage75
                val startCountIn75 = viewModel.percentage75
                val endCountIn75 = viewModel.percentage100

                when {
                    viewModel.playbackStatusPos in startCountIn25..endCountIn25 -> {
                        if (!viewModel.passed25Percentage) {
                            viewModel.markPassed25Percentage()
                            Log.d("TRACKING", "25PercentageTracked")
                        }
                    }

                    viewModel.playbackStatusPos in startCountIn50..endCountIn50 -> {
                        if (!viewModel.passed50Percentage) {
                            viewModel.markPassed50Percentage()
                            Log.d("TRACKING", "50PercentageTracked")
                        }
                    }

                    viewModel.playbackStatusPos in startCountIn75..endCountIn75 -> {
                        if (!viewModel.passed75Percentage) {
                            viewModel.markPassed75Percentage()
                            Log.d("TRACKING", "75PercentageTracked")
                        }
                    }
                }
            }
        }

        /**
         * The mute button is registered as an ImageView in updateMuteIcon, so this cast holds for
         * that click.
         */
        private fun onMuteClick(component: SingleVideoSectionViewComponent, muteButton: View) {
            component.toggleMute(muteButton as ImageView)
        }

        /**
         * An image URL, one containing "jpg", opens the image action. A video whose errorLoadVideo
         * is false is loaded, seeked, played and tracked. An errorLoadVideo of true or null opens
         * the gallery at this component's position.
         */
        private fun onPlayClick(component: SingleVideoSectionViewComponent, view: View) {
            component.viewModel?.continuePlaying = true
            // The non-null assertion throws if no encoding URL is set when the overlay is clicked.
            if (!component.viewModel?.singleVideoViewData?.encodingUrl!!.contains("jpg")) {
                if (component.viewModel?.errorLoadVideo == false) {
                    component.binding?.controlsLayout?.fadeOutAndHide()
                    component.setupPlayer()
                    component.binding?.playerView?.setVisible()
                    if (component.viewModel?.singleVideoViewData?.currentPosition != null) {
                        component.binding?.playerView?.player?.seekTo(
                            component.viewModel?.singleVideoViewData?.currentPosition ?: 0L,
                        )
                    }
                    try {
                        component.startPlayback()
                        component.binding?.playerView?.findViewById<View>(R.id.controls_container)?.setGone()
                        // The player's own controller is enabled unless the data explicitly sets
                        // showControllers to false.
                        component.binding?.playerView?.useController = component.viewModel?.singleVideoViewData?.showControllers ?: true
                        component.saveAndPause()
                    } catch (ex: IllegalStateException) {
                        // ignored
                    }
                } else {
                    component.listenerHeroActionListener?.onImageHeroAction(ImageHeroAction.openGallery(component.position, null))
                }
                // Applied after both video branches, so the mute button's visibility follows
                // hidePlayerControls whether the video played or the gallery opened.
                component.setPlayerControlsHidden(component.viewModel?.hidePlayerControls)
            } else {
                component.listenerHeroActionListener?.onVideoHeroAction(VideoHeroAction.openImage(component.viewModel))
            }
        }

        /**
         * The 200 ms post runs the overlay click, and with it onPlayClick, after the current click
         * has been handled.
         */
        private fun onEnterFullScreenClick(component: SingleVideoSectionViewComponent, view: View) {
            Handler(Looper.getMainLooper()).postDelayed({
                component.binding?.controlsLayout?.performClick()
            }, 200L)
        }

        private fun onResumeClick(component: SingleVideoSectionViewComponent, view: View) {
            component.startPlayback()
        }

        private fun onPauseClick(component: SingleVideoSectionViewComponent, view: View) {
            component.pausePlayback()
        }

        private fun onDetailClick(component: SingleVideoSectionViewComponent, view: View) {
            // The flag is cleared before leaving. On entering, enterFullScreen sets it
            // true only when a dialog exists.
            if (!component.viewModel!!.mExoPlayerFullscreen) {
                component.enterFullScreen()
            } else {
                component.viewModel?.mExoPlayerFullscreen = false
                component.restoreFromFullScreen()
            }
        }
    }

    /**
     * Implemented by the owner of exoplayerState. saveAndPause calls reset() on it before each
     * play.
     */
    interface ExoPlayerInterface {
        fun reset()
    }
}
