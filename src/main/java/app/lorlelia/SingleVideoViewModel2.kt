/*
 * Reports video playback milestones to the base tracker and turns button clicks into actions
 * posted on a LiveData. Every tracking payload comes from the view data passed to the constructor.
 * The inner handler tracks a click before it posts the matching action, and each click or
 * empty-state request posts one Event for observers of the state LiveData.
 */
package app.lorlelia

import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoTrackListener
import button.action.ButtonDataAction

class SingleVideoViewModel2(
    private var dataSource: SingleVideoViewData
) : BaseViewModel(), SingleVideoTrackListener {

    /**
     * Written only with postValue, so the handler may be called off the main thread; each value is
     * wrapped in Event.
     */
    private val stateLiveData: MutableLiveData<Event<ButtonDataAction>> = MutableLiveData()

    /**
     * Returns the mutable LiveData itself, so callers can also write to it.
     */
    fun getStateLiveData(): MutableLiveData<Event<ButtonDataAction>> {
        return stateLiveData
    }

    /**
     * Each milestone sends its playback tracking of the video as its event. Pause and resume send nothing.
     */
    override fun onPlayed() {
        // When videoPlaybackTrackingVD is null, null is passed to trackEvent.
        baseTracker.trackEvent(dataSource.videoPlaybackTrackingVD?.videoPlayedTracking)
    }

    override fun onPaused() {
    }

    override fun onResumed() {
    }

    override fun onPercentage25Reached() {
        baseTracker.trackEvent(dataSource.videoPlaybackTrackingVD?.videoFirstPlayed25PercentTracking)
    }

    override fun onPercentage50Reached() {
        baseTracker.trackEvent(dataSource.videoPlaybackTrackingVD?.videoFirstPlayed50PercentTracking)
    }

    override fun onPercentage75Reached() {
        baseTracker.trackEvent(dataSource.videoPlaybackTrackingVD?.videoFirstPlayed75PercentTracking)
    }

    override fun onPercentage100Reached() {
        baseTracker.trackEvent(dataSource.videoPlaybackTrackingVD?.videoFirstPlayed100PercentTracking)
    }

    /**
     * Inner class, so it uses the enclosing view model's tracker and state LiveData.
     */
    inner class ButtonActionHandler {
        fun trackButtonClick(buttonViewData: ButtonViewData?) {
            // A null button passes null tracking and still posts ButtonDataAction.create(null).
            baseTracker.trackAction(buttonViewData?.selraNo?.trackingViewData)
            stateLiveData.postValue(
                Event(ButtonDataAction.create(buttonViewData))
            )
        }

        fun emitEmptyState() {
            stateLiveData.postValue(Event(ButtonDataAction.none()))
        }
    }
}
