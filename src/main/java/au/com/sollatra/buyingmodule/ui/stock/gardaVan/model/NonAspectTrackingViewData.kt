/*
 * Serializable holder of four optional tracking payloads: done, dismiss, back and pageView.
 * pageView is read-only and the other three can be reassigned.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class NonAspectTrackingViewData(
    var done: TrackingViewData? = null,
    var dismiss: TrackingViewData? = null,
    var back: TrackingViewData? = null,
    val pageView: TrackingViewData? = null,
) : Serializable
