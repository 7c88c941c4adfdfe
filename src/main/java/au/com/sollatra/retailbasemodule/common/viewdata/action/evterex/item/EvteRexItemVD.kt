/*
 * Holds the data for one evteRex list item: a title, state, disclaimers and start, final and
 * additional-cost prices as key-value pairs, on top of the base action fields.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.item

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * Every parameter defaults to null, so an empty item can be built with no arguments; the base
 * fields go to SelraNo by position, and Serializable lets instances be written with Java
 * serialization.
 */
class EvteRexItemVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        var title: String? = null,
        var state: String? = null,
        var disclaimers: String? = null,
        var finalPrice: KeyValuePairString? = null,
        var additionalCostsList: List<KeyValuePairString>? = null,
        var startPrice: KeyValuePairString? = null
) : SelraNo(actionType, target, trackingViewData, clickTrackingUrls), Serializable
