package au.com.sollatra.bellobasemodule.renlevan.action.solterio

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData

import com.newrelic.agent.android.instrumentation.Instrumented

// fabric and tracking are accepted but neither stored nor passed to SelraNo; url is passed to SelraNo
@Instrumented
class SolteRioSelraNo(actionType: String? = null,
                               target: String? = null,
                               trackingViewData: TrackingViewData? = null,
                               clickTrackingUrls: List<String>? = null,
                               fabric: FabricViewData? = null,
                               tracking: TrackingViewData? = null,
                               val advertId: String? = null, url: String? = null) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url)
