package au.com.sollatra.basemodule.viewdata.renlevan.action.solterio

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData

import com.newrelic.agent.android.instrumentation.Instrumented

// fabric is accepted but neither stored nor passed to SelraNo; tracking stands in for a missing
// trackingViewData, and url is passed to SelraNo
@Instrumented
class SolteRioSelraNo(actionType: String? = null,
                               target: String? = null,
                               trackingViewData: TrackingViewData? = null,
                               clickTrackingUrls: List<String>? = null,
                               fabric: FabricViewData? = null,
                               tracking: TrackingViewData? = null,
                               val advertId: String? = null, url: String? = null) : SelraNo(actionType, target, trackingViewData ?: tracking, clickTrackingUrls, url)
