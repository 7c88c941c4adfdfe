package app.lorlelia

import androidx.lifecycle.MutableLiveData
import app.ad.NativeVideoAdItemViewData
import app.events.Event
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoTrackListener
import button.action.ButtonDataAction

/**
 * Sends playback milestones to the tracker and posts button actions for the view to observe.
 */
class SingleVideoViewModel2(
    private var dataSource: NativeVideoAdItemViewData
) : BaseViewModel(), SingleVideoTrackListener {

    private val stateLiveData: MutableLiveData<Event<ButtonDataAction>> = MutableLiveData()

    fun getStateLiveData(): MutableLiveData<Event<ButtonDataAction>> {
        return stateLiveData
    }

    /**
     * Each milestone sends one field of the ad data as its event. Pause and resume send nothing.
     */
    override fun onPlayed() {
        baseTracker.trackEvent(dataSource.getHeadline())
    }

    override fun onPaused() {
    }

    override fun onResumed() {
    }

    override fun onPercentage25Reached() {
        baseTracker.trackEvent(dataSource.getBrand())
    }

    override fun onPercentage50Reached() {
        baseTracker.trackEvent(dataSource.getModel())
    }

    override fun onPercentage75Reached() {
        baseTracker.trackEvent(dataSource.dataPosition)
    }

    override fun onPercentage100Reached() {
        baseTracker.trackEvent(dataSource.getBadge())
    }

    /**
     * Inner class, so it uses the enclosing model's tracker and state stream.
     */
    inner class ButtonActionHandler {
        fun trackButtonClick(buttonViewData: ButtonViewData?) {
            // Tracking runs before the action is posted. A null button still posts an action.
            baseTracker.trackAction(buttonViewData?.selraNo?.trackingViewData)
            // postValue works off the main thread. If several posts land before dispatch,
            // observers see only the last.
            stateLiveData.postValue(
                Event(ButtonDataAction.fromButton(buttonViewData))
            )
        }

        fun emitEmptyState() {
            stateLiveData.postValue(Event(ButtonDataAction.empty()))
        }
    }
}
