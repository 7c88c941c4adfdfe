package au.com.sollatra.bellobasemodule.tracking

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

/**
 * Sends the tracking of a screen or an action.
 */
interface BaseTracker {
    fun track(viewData: TrackingViewData?)

    fun trackUrls(url: String?, urls: List<String>?)
}
