package au.com.sollatra.bellobasemodule.viewdata.action.selterel

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality, hashCode and copy() use source, actionType and trackingViewData; the same values also
 * go to SelraNo.
 */
@Instrumented
data class SelteRelSelraNo(
    val source: String? = null,
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null
) : SelraNo(
    actionType = actionType,
    trackingViewData = trackingViewData
)
