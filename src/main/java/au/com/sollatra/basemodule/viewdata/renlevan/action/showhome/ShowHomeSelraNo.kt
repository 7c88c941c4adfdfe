package au.com.sollatra.basemodule.viewdata.renlevan.action.showhome

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

// url is accepted and passed to SelraNo
@Instrumented
class ShowHomeSelraNo(actionType: String? = null,
                             target: String? = null,
                             trackingViewData: TrackingViewData? = null,
                             clickTrackingUrls: List<String>? = null,
                             url: String? = null) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url)
