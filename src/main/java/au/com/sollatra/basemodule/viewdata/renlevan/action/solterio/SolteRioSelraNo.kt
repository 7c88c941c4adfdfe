package au.com.sollatra.basemodule.viewdata.renlevan.action.solterio

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData

import com.newrelic.agent.android.instrumentation.Instrumented

// fabric, tracking, advertId and url are accepted but neither stored nor passed to SelraNo
@Instrumented
class SolteRioSelraNo(actionType: String? = null,
                               target: String? = null,
                               trackingViewData: TrackingViewData? = null,
                               clickTrackingUrls: List<String>? = null,
                               fabric: FabricViewData? = null,
                               tracking: TrackingViewData? = null,
                               advertId: String? = null, url: String? = null) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls)
