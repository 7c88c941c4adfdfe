/*
 * Holds the view data for one SelvoZo section and sends GA5 analytics for clicks on it. The
 * constructor arguments are passed to BaseViewModel2, and the same section data is also kept in
 * section. Each tracking method builds a new TrackingViewData around a new Ga5ViewData and hands
 * it to baseTracker, so no event state carries over between calls.
 */
package app.garvavik

import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.SelvoZoSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import viewmodel.BaseViewModel2

@Instrumented
class SelvoZoViewModel(
    selvoZoViewData: SelvoZoSectionViewData? = null,
    ignoreRootPadding: Boolean = false
) : BaseViewModel2<SelvoZoSectionViewData?>(selvoZoViewData, ignoreRootPadding) {

    var selectedItem : SelvoZoItemViewData? = null

    var position  = 0

    var lastPosition = 0

    val section = selvoZoViewData

    fun trackViewAllClick() {
        val trackingData = TrackingViewData()
        val ga5 = Ga5ViewData()
        ga5.eventName = "click"
        ga5.attributes = (
            mapOf(
                "eventcategory" to "editorialdetails",
                "eventlabel" to "relatedstock_viewall",
                "eventaction" to "click"
            )
        )
        trackingData.ga5ViewData = ga5
        baseTracker.track(trackingData)
    }

    /**
     * The event label counts from one: position 0 gives android-details-page-editorial-1 and
     * position 4 gives android-details-page-editorial-5. The parameter hides the position
     * property, which this method leaves unchanged.
     */
    fun trackRecommendationClick(position: Int) {
        val trackingData = TrackingViewData()
        val ga5 = Ga5ViewData()
        ga5.eventName = "interaction"
        ga5.attributes = (
            mapOf(
                "eventcategory" to "recommendation",
                "eventlabel" to "android-details-page-editorial-"+(position+1),
                "eventaction" to "click"
            )
        )
        trackingData.ga5ViewData = ga5
        baseTracker.track(trackingData)
    }

    private val liveData: MutableLiveData<Event<Any>> = MutableLiveData<Event<Any>>()
    companion object
}
