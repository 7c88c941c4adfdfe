package au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * silo and predicate live only in this class, and the other four arguments go to SelraNo.
 */
@Instrumented
class ShowRefinementsActionVD(actionType: String? = null,
                              target: String? = null,
                              trackingViewData: TrackingViewData? = null,
                              clickTrackingUrls: MutableList<String>? = null,
                              val silo: String? = null,
                              val predicate: String? = null) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls) {
    /**
     * This is always true because it is a val set here and not from the constructor.
     */
    val savePredicate: Boolean? = true
}
