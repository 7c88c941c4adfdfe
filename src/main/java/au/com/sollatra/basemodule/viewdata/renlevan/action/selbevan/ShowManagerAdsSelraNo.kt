package au.com.sollatra.basemodule.viewdata.renlevan.action.selbevan

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the ad manager; analyticsImpressionData is sent with the impression of the page. */
@Instrumented
class ShowManagerAdsSelraNo(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val analyticsImpressionData: String? = null,
    url: String? = null,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url)
