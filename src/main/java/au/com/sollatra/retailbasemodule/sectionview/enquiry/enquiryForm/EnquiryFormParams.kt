/*
 * Holds the values that set up an enquiry form as one Serializable data class, so it can be passed
 * whole through Java serialization; only trackingViewData has a default, null, so callers must
 * give every other value.
 */
package au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class EnquiryFormParams(
    val networkId: String?,
    val silo: String?,
    val title: String?,
    val apiQuery: String?,
    val isDealer: Boolean,
    val isFullscreen: Boolean,
    val trackingViewData: TrackingViewData? = null,
    val isGTS: Boolean
) : Serializable
