package au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * actionType has no default, so every caller must pass it, even if only as null. silo and id
 * become read-only properties, while url goes on to SelraNo.
 */
@Instrumented
class ShowItemDetailsActionVD(actionType: String?,
                              target: String? = null,
                              trackingViewData: TrackingViewData? = null,
                              clickTrackingUrls: List<String>? = null,
                              url: String? = null,
                              val silo: String? = null,
                              val id: String? = null) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url), Serializable
