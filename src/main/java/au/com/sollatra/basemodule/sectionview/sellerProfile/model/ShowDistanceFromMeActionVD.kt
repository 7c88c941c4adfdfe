package au.com.sollatra.basemodule.sectionview.sellerProfile.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Adds no fields; it differs from SelraNo only by its class, which callers can match on.
 */
class ShowDistanceFromMeActionVD(
    actionType: String?,
    trackingViewData: TrackingViewData?
) : SelraNo(actionType = actionType, trackingViewData = trackingViewData), Serializable
