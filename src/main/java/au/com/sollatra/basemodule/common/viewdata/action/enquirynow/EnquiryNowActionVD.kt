/*
 * Holds the data for an enquiry action. actionType, target, trackingViewData, clickTrackingUrls
 * and url pass straight to SelraNo, while method, networkId and the EnquiryPostRequestData payload
 * stay on this class. Every argument defaults to null, so callers can name only the ones they
 * have.
 */
package au.com.sollatra.basemodule.common.viewdata.action.enquirynow

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * url is forwarded to the base class as url. networkId and enquiryNowData are fixed once built.
 */
@Instrumented
class EnquiryNowActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    method: String? = null,
    url: String? = null,
    networkId: String? = null,
    enquiryNowData: EnquiryPostRequestData? = null
) : SelraNo(
        actionType = actionType,
        target = target,
        trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls,
        url = url
) {
    private var method: String? = method
    val networkId: String? = networkId
    /**
     * Keeps the reference the caller passed, and is null when the argument is omitted.
     */
    val enquiryNowData: EnquiryPostRequestData? = enquiryNowData
}
