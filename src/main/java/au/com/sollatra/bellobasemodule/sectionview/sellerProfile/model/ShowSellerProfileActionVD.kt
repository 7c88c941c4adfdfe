/*
 * Seller-profile action view data: the constructor passes actionType and tracking to SelraNo,
 * while the other details are mutable properties that start as null.
 */
package au.com.sollatra.bellobasemodule.sectionview.sellerProfile.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ShowSellerProfileActionVD(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null
) : SelraNo(actionType, trackingViewData = trackingViewData), Serializable {
    /**
     * These properties are outside the constructor, so they must be assigned after the object is
     * created.
     */
    var networkId: String? = null
    var silo: String? = null
    var isFullscreen: Boolean? = null
    var isDealer: Boolean? = null
    var enquiryFormTrackingVD: TrackingViewData? = null
    var title: String? = null
    var apiQuery: String? = null
    var isGTS: Boolean? = null
}
