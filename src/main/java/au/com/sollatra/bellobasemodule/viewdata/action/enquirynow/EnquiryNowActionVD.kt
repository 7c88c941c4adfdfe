package au.com.sollatra.bellobasemodule.viewdata.action.enquirynow

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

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
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls, url), Serializable {
    /**
     * These are not passed to SelraNo, so they are held here as mutable properties seeded
     * from the constructor and can be reassigned later.
     */
    var method: String? = method
    var networkId: String? = networkId
    var enquiryNowData: EnquiryPostRequestData? = enquiryNowData
}
