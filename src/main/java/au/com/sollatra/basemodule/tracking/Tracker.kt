package au.com.sollatra.basemodule.tracking

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends tracking to the providers [AnalyticsTracker] set up at start: GA5 events to the Firebase
 * logger, BI tags to the BI tracker, Adobe views to Adobe and tracking URLs to the URL tracker. A
 * provider that is not set up yet is skipped. With a [scope] the work runs on it off the main
 * thread; without one it runs on the caller's thread.
 */
open class Tracker(private val scope: CoroutineScope? = null) : TrackingHelper {

    private var screenTracking: TrackingViewData? = null

    override fun setTrackingData(trackingViewData: TrackingViewData?) {
        screenTracking = trackingViewData
    }

    override fun getTrackingData(): TrackingViewData? = screenTracking

    override fun track(trackingViewData: TrackingViewData?) {
        trackingViewData ?: return
        run { send(trackingViewData) }
    }

    override fun trackClickUrls(trackingUrl: String?, trackingUrls: List<String>?) {
        if (trackingUrl == null && trackingUrls.isNullOrEmpty()) return
        run { AnalyticsTracker.getUrlTracker()?.trackUrls(trackingUrl, trackingUrls) }
    }

    private fun run(block: () -> Unit) {
        if (scope != null) scope.launch(Dispatchers.IO) { block() } else block()
    }

    private fun send(trackingViewData: TrackingViewData) {
        trackingViewData.ga5ViewData?.let { AnalyticsTracker.getEventLogger()?.trackViewData(it) }
        trackingViewData.biViewData?.let { AnalyticsTracker.getBiTracker()?.track(it) }
        trackingViewData.adobeViewData?.let { AnalyticsTracker.getAdobeTracker()?.trackView(it) }
    }

    companion object {
        /**
         * Adds the values of an action's [bundleMap] to one provider's [attributes], as text, so
         * the provider's event carries them when it is sent.
         */
        fun track(attributes: MutableMap<String, Any?>, bundleMap: Map<String, Any>?) {
            bundleMap?.forEach { (key, value) -> attributes[key] = value.toString() }
        }

        /** Settles the click tracking of an action opened from outside (a deep link): its click URLs go out once here. */
        fun clear(selraNo: SelraNo) {
            Tracker().trackClickUrls(null, selraNo.clickTrackingUrls)
        }
    }
}
