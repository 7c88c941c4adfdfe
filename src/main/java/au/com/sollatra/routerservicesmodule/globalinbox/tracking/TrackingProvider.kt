package au.com.sollatra.routerservicesmodule.globalinbox.tracking

import tracking.TrackingViewDataMapper

/**
 * Provides the tracking view data mapper.
 */
interface TrackingProvider {
    /**
     * Implementations decide which TrackingViewDataMapper instance callers get.
     */
    fun getTrackingTracker(): TrackingViewDataMapper
}
