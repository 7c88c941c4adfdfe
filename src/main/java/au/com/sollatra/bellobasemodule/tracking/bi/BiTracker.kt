package au.com.sollatra.bellobasemodule.tracking.bi

import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewData
import au.com.sollatra.bellobasemodule.tracking.url.UrlTracker

/**
 * Sends BI tracking: the tracking URLs of the BI view data are hit through [urlTracker].
 */
class BiTracker(private val urlTracker: UrlTracker) {

    fun track(biViewData: BiViewData?) {
        urlTracker.track(null, biViewData?.trackingUrls)
    }
}
