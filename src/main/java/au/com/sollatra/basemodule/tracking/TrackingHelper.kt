package au.com.sollatra.basemodule.tracking

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Reports screens and events to the analytics providers. Each call takes the [TrackingViewData] of
 * one screen or event; a null one reports nothing.
 */
interface TrackingHelper {

    fun track(trackingViewData: TrackingViewData?)

    fun trackEvent(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackPageView(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackAction(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackViewData(trackingViewData: TrackingViewData?) = track(trackingViewData)

    fun trackImpression(trackingViewData: TrackingViewData?) = track(trackingViewData)

    /** Calls the tracking URLs of a click: [trackingUrl] first, then each of [trackingUrls]. */
    fun trackClickUrls(trackingUrl: String?, trackingUrls: List<String>?)
}
