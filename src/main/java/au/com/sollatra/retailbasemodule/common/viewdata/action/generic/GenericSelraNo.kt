/*
 * Generic action view data that keeps a method string and a target URL private beside the
 * overridden type and tracking fields; all default to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.generic

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericSelraNo (
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    private val method: String? = null,
    private val targetUrl: String? = null,
) :
    SelraNo()
