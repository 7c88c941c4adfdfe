package au.com.sollatra.basemodule.viewdata.renlevan.action.showsaveditems

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the saved items of the user. */
@Instrumented
class ShowSavedItemsSelraNo(
    actionType: String? = null,
    target: String? = null,
    tracking: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
) : SelraNo(actionType, target, tracking, clickTrackingUrls, url)
