package au.com.sollatra.basemodule.viewdata.renlevan.action.showsavedsearches

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the saved searches of the user. */
@Instrumented
class ShowSavedSearchesSelraNo(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url)
