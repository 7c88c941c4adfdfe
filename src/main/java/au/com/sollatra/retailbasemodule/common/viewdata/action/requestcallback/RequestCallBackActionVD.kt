/*
 * Represents a request-callback action that adds no fields of its own, only the base action data,
 * and can be written with Java serialization.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.requestcallback

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Every argument defaults to null, so the action can be built empty.
 */
class RequestCallBackActionVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null
) : SelraNo(actionType = actionType, target = target, trackingViewData = trackingViewData, clickTrackingUrls = clickTrackingUrls), Serializable
