/*
 * Holds the data for an email enquiry action: the first five constructor arguments go to SelraNo,
 * while apiQuery stays here as a mutable property. buttonViewData, silo, networkId and isPrivate
 * are not constructor parameters, so they start as null and can only be filled in after
 * construction.
 */
package au.com.sollatra.basemodule.common.viewdata.action.emailenquiry

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only the constructor arguments reach SelraNo, and url is forwarded as url.
 */
@Instrumented
class EmailEvviLiaVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    apiQuery: String? = null
) : SelraNo(
        actionType = actionType,
        target = target,
        trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls,
        url = url
) {
    var apiQuery: String? = apiQuery
    var buttonViewData: ButtonViewData? = null
    var silo: String? = null
    var networkId: String? = null
    /**
     * This is a nullable Boolean, so null (not yet set) is a separate state from false.
     */
    var isPrivate: Boolean? = null

}
