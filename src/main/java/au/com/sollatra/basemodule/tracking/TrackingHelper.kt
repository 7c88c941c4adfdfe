package au.com.sollatra.basemodule.tracking

import android.util.Log
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Reports screens and events to the analytics providers. Each call takes the [TrackingViewData] of
 * one screen or event; a null one reports nothing.
 */
interface TrackingHelper {

    fun track(trackingViewData: TrackingViewData?)

    fun trackEvent(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackPageView(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackView(trackingViewData: TrackingViewData?) = trackPageView(trackingViewData)

    fun trackAction(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackViewData(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackImpression(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackState(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackClick(trackingData: TrackingViewData?) = track(trackingData)

    fun trackTrackingData(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun sendTracking(trackingViewData: TrackingViewData?) = track(trackingViewData)

    /** Reports only the Facebook part, or only the Adobe part, of [trackingViewData]. */
    fun sendEventTrackingFB(trackingViewData: TrackingViewData?) =
        track(trackingViewData?.let { TrackingViewData(fbViewData = it.fbViewData) })

    fun sendEventTrackingAdobe(trackingViewData: TrackingViewData?) =
        track(trackingViewData?.let { TrackingViewData(adobeViewData = it.adobeViewData) })

    fun trackPage(trackingViewData: TrackingViewData?) = trackPageView(trackingViewData)

    /** Keeps the tracking of the screen shown, for the calls that report it later. */
    fun setTrackingData(trackingViewData: TrackingViewData?)

    fun getTrackingData(): TrackingViewData?

    fun setTracking(trackingViewData: TrackingViewData?) = setTrackingData(trackingViewData)

    fun getTracking(): TrackingViewData? = getTrackingData()

    fun updateTracking(trackingViewData: TrackingViewData?) = setTrackingData(trackingViewData)

    fun setPageTracking(trackingViewData: TrackingViewData?) = setTrackingData(trackingViewData)

    fun trackScreen(trackingViewData: TrackingViewData?) = trackPageView(trackingViewData)

    fun trackUrls(trackingUrl: String? = null, urls: List<String>?) = trackClickUrls(trackingUrl, urls)

    /** Writes [trackingViewData] to the debug log, before it is sent. */
    fun logTracking(trackingViewData: TrackingViewData?) {
        Log.d("TrackingHelper", trackingViewData.toString())
    }

    /** Calls the tracking URLs of a click: [trackingUrl] first, then each of [trackingUrls]. */
    fun trackClickUrls(trackingUrl: String?, trackingUrls: List<String>?)
}
