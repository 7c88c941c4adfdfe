/*
 * Data class that overrides SelraNo's action properties through its constructor, so equality and
 * copy cover all five; target and trackingViewData are var and can be reassigned after
 * construction.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.newsletter

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NewsletterActionVD(override val actionType: String? = null,
                              override var target: String? = null,
                              override var trackingViewData: TrackingViewData? = null,
                              override val clickTrackingUrls: List<String>? = null,
                              override val url: String? = null) : SelraNo()
