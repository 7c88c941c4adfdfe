/*
 * Carries a silo, an app URI and a tab alongside the base action fields, and can be written with
 * Java serialization.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.newcar

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * No parameter has a default, so every call must give all seven arguments, though each may be
 * null.
 */
class CalmeVoVD(
        actionType: String?,
        target: String?,
        trackingViewData: TrackingViewData?,
        clickTrackingUrls: List<String>?,
        var silo: String?,
        var appUri: String?,
        var tab: String?
) : SelraNo(actionType = actionType,
                    target = target,
                    trackingViewData = trackingViewData,
                    clickTrackingUrls = clickTrackingUrls), Serializable
