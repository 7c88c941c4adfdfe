/*
 * Declares two calls for pushing tracking data and view tracking data, each passed as a single
 * string.
 */
package au.com.sollatra.belloinboxmodule.tracking.ga

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface IBelloAnalyticsTracker {
    fun pushTrackingData(trackingDataJson: String)
    fun pushTrackingViewData(trackingViewDataJson: String)
}
