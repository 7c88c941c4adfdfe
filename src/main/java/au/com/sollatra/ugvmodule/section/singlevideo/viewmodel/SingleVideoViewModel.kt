/*
 * Holds the state of one video section: playback flags, quarter-point thresholds and the sizes the
 * view lays out from. A caller passes the duration to setDuration, which derives the thresholds.
 * As playback passes each threshold, the caller invokes the matching markPassed method. That
 * method sets its flag, sends the tracking entry from the video data through baseTracker, and
 * calls the listener if one is set. play, pause and resume follow the same record-track-notify
 * order. updateSectionSize turns a measured width into section and video-view sizes, published as
 * LiveData.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import application.BindingVariableIds

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData

import base.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The video data also goes to BaseViewModel. pageTrackingViewData is used only once, in init, to
 * set page tracking.
 */
@Instrumented
class SingleVideoViewModel(
    singleVideoViewData: SingleVideoViewData? = null,
    private val requestImageWidth: Int = 0,
    pageTrackingViewData: TrackingViewData?
) : BaseViewModel(singleVideoViewData, false), Serializable {

    companion object

    /**
     * The playing and first-open state lives on this object. When it is null, isVideoPlaying reads
     * false, isFirstOpen reads true, and their setters do nothing.
     */
    var singleVideoViewData: SingleVideoViewData? = singleVideoViewData
        private set

    val isVideoPlaying: Boolean
        get() {
            return singleVideoViewData?.isPlaying ?: false
        }

    var errorLoadVideo: Boolean = false
        private set

    /**
     * Only the matching markPassed method sets each flag, and nothing here clears it, so a caller
     * can test it before calling that method again.
     */
    var passed25Percentage: Boolean = false
        private set
    var passed50Percentage: Boolean = false
        private set
    var passed75Percentage: Boolean = false
        private set
    var passed100Percentage: Boolean = false
        private set

    /**
     * These stay 0 until setDuration runs, and they use the same unit as the duration passed in.
     */
    var percentage25: Long = 0
        private set
    var percentage50: Long = 0
        private set
    var percentage75: Long = 0
        private set
    var percentage100: Long = 0
        private set
    var playbackStatusPos: Long = 0
    private var isMuted: Boolean = false // Whether the player is muted
    var alwaysInFullScreenMode: Boolean? = false

    /** default = true */
    var enableFullScreenMode: Boolean = true

    var hidePlayerControls: Boolean = false // Whether the player UI controls are hidden
    var isAutoReplayEnabled: Boolean = false

    var mExoPlayerFullscreen: Boolean = false

    private var autoPlayOnResumed: Boolean = false
    var isPaused: Boolean = false
        private set
    private var isBuffering: Boolean = false // Whether the player is buffering
    private var isFinished: Boolean = false // Whether the playback has finished
    var modeGallery: Boolean = false // Whether mode gallery is enabled.
    private var keepVolumeButtonHidden: Boolean = false // Whether or not the volume button should always be hidden

    var widthCalculated = 0

    var heightCalculated = 0

    // Set by the view while it has started an autoplay.
    var autoPlayActive: Boolean = false

    // Set by the view when playback is to carry on, cleared when it is ready or has ended.
    var continuePlaying: Boolean = false

    // Autoplay is wanted only when the video data asks for it.
    val shouldAutoPlay: Boolean
        get() = singleVideoViewData?.autoPlay == true

    /**
     * Mirrors the private observable flag, which starts true.
     */
    val isFullScreenButtonVisible: Boolean
        get() = fullScreenModeEnabled.get()

    fun isAutoPlayOnResumedEnabled(): Boolean = autoPlayOnResumed

    fun setAutoPlayOnResumed(autoPlayOnResumed: Boolean) {
        this.autoPlayOnResumed = autoPlayOnResumed
    }

    fun setFinished(isFinished: Boolean) {
        this.isFinished = isFinished
    }

    fun setKeepVolumeButtonHidden(keepVolumeButtonHidden: Boolean) {
        this.keepVolumeButtonHidden = keepVolumeButtonHidden
    }

    fun setMuted(value: Boolean) {
        isMuted = value
    }

    private var firstStart = false
    private var timer: Job? = null

    fun trackPageView(pageTrackingViewData: TrackingViewData?) {
        baseTracker.setPageTracking(pageTrackingViewData)
    }

    /**
     * Each value is truncated, not rounded. For example, a duration of 10 gives 2, 5, 7 and 10,
     * and a duration of 10000 gives 2500, 5000, 7500 and 10000.
     */
    fun setDuration(duration: Long) {
        percentage25 = ((25 * 1.0 / 100) * duration).toLong()
        percentage50 = ((50 * 1.0 / 100) * duration).toLong()
        percentage75 = ((75 * 1.0 / 100) * duration).toLong()
        percentage100 = duration
    }

    fun setPlaying(play: Boolean) {
        singleVideoViewData?.isPlaying = play
    }

    /**
     * Calls action on the main thread once a second, starting after the first second. The loop
     * stops only when the returned Job is cancelled or the view model's scope ends.
     */
    fun startCoroutineTimer(action: () -> Unit) = viewModelScope.launch {
        withContext(Dispatchers.Main) {
            while (true) {
                delay(1000)
                action()
            }
        }
    }

    /**
     * The three steps are the same for every quarter mark: set the flag, track the event if video
     * data exists, then notify the listener.
     */
    fun markPassed25Percentage() {
        passed25Percentage = true
        singleVideoViewData?.let {
            baseTracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed25PercentTracking)
        }
        singleVideoTrackListener?.onPercentage25Reached()
    }

    fun markPassed50Percentage() {
        passed50Percentage = true
        singleVideoViewData?.let {
            baseTracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed50PercentTracking)
        }
        singleVideoTrackListener?.onPercentage50Reached()
    }

    fun markPassed75Percentage() {
        passed75Percentage = true
        singleVideoViewData?.let {
            baseTracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed75PercentTracking)
        }
        singleVideoTrackListener?.onPercentage75Reached()
    }

    fun markPassed100Percentage() {
        passed100Percentage = true
        singleVideoViewData?.let {
            baseTracker.track(it.videoPlaybackTrackingVD?.videoFirstPlayed100PercentTracking)
        }
        singleVideoTrackListener?.onPercentage100Reached()
    }

    /**
     * Unlike the other playback methods, this calls track even when the video data is null.
     */
    fun pauseVideo() {
        isPaused = true
        baseTracker.track(singleVideoViewData?.videoPlaybackTrackingVD?.videoPausedTracking)
        singleVideoTrackListener?.onPaused()
    }

    /**
     * Playing and resuming both clear isPaused and differ only in the tracking entry and the
     * callback they fire.
     */
    fun playVideo() {
        isPaused = false
        singleVideoViewData?.let {
            baseTracker.track(it.videoPlaybackTrackingVD?.videoPlayedTracking)
        }
        singleVideoTrackListener?.onPlayed()
    }

    fun resumeVideo() {
        isPaused = false
        singleVideoViewData?.let {
            baseTracker.track(it.videoPlaybackTrackingVD?.videoResumedTracking)
        }
        singleVideoTrackListener?.onResumed()
    }


    private val sectionWidthMutable = MutableLiveData<Int>(0)
    private val sectionHeightMutable = MutableLiveData<Int>(0)
    /**
     * These start at -1, and the ratio-ignoring branch of updateSectionSize writes -1 again as the
     * video height.
     */
    private val videoViewWidthMutable = MutableLiveData<Int>(-1)
    private val videoViewHeightMutable = MutableLiveData<Int>(-1)
    /**
     * Set only when a square video ignores the ratio. For example, width 400 and height 300 give
     * 100.
     */
    private var sectionDifference: Int? = null
    private var ignoreSectionRatio: Boolean = false
    private var singleVideoTrackListener: SingleVideoTrackListener? = null
    private val muteToggleContainerTopMargin = ObservableInt(dpToPx(10))
    private val fullScreenModeEnabled = ObservableBoolean(true)

    /**
     * Stored on the video data rather than here, so the value travels with that data object.
     */
    var isFirstOpen: Boolean
        get() = singleVideoViewData?.firstOpen ?: true
        set(value) {
            singleVideoViewData?.firstOpen = value
        }

    init {
        trackPageView(pageTrackingViewData)
    }

    /**
     * Every assignment notifies data binding, so bound views reload the thumbnail.
     */
    @Bindable
    var thumbnailUrl: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BindingVariableIds.thumbnailUrl)
        }

    /**
     * Does nothing when width is null. Otherwise it always sets the section width, then picks one
     * of two sizing rules.
     */
    fun updateSectionSize(
        width: Int?,
        height: Int? = null,
        ignoreRatio: Boolean? = null,
        showSection: Boolean? = null
    ) {
        width?.let {
            // The ratio is ignored when either the stored flag or the argument asks for it. In
            // that case the video view takes the full width.
            if (ignoreSectionRatio || ignoreRatio == true) {
                sectionWidthMutable.value = width
                when {
                    // A square video gets a square section. For example, width 400 with height 300
                    // gives a 400 by 400 section and a difference of 100.
                    singleVideoViewData?.aspectRatio == 1.0 && height != null -> {
                        sectionHeightMutable.value = width
                        sectionDifference = (width - height).absoluteValue
                    }
                    showSection == true -> {
                        // The caller's height is used as given, or -1 when none was passed.
                        sectionHeightMutable.value = height ?: -1
                    }
                    else -> {
                        // The height follows the video's shape. For example, width 400 and ratio
                        // 2.0 give 200. With no aspect ratio the height is left unchanged.
                        singleVideoViewData?.aspectRatio?.let { aspectRatio ->
                            sectionHeightMutable.value = (width / aspectRatio).roundToInt()
                        }
                    }
                }
                videoViewWidthMutable.value = width
                videoViewHeightMutable.value = -1
            } else {
                sectionWidthMutable.value = width
                // The section is held at 3:2, truncated. For example, width 600 gives height 400.
                sectionHeightMutable.value = (width / 1.5).toInt()
                singleVideoViewData?.aspectRatio?.let { aspectRatio ->
                    if (aspectRatio > 1) {
                        videoViewWidthMutable.value = width
                        videoViewHeightMutable.value = (width / aspectRatio).roundToInt()
                    } else {
                        // A portrait or square video fills the section height and is narrowed to
                        // the ratio. For example, section height 400 and ratio 0.5 give 200 by
                        // 400. This reads the height set above, so that assignment must come
                        // first.
                        videoViewWidthMutable.value =
                            (valueOrDefault(getSectionHeightLiveData().value, 0) * aspectRatio).toInt()
                        videoViewHeightMutable.value = valueOrDefault(getSectionHeightLiveData().value, 0)
                    }
                }

            }
        }
    }

    /**
     * Exposes the section height read-only so observers cannot change it.
     */
    fun getSectionHeightLiveData(): LiveData<Int> = sectionHeightMutable
}
