/*
 * Describes a navigation action: the base action fields plus a URL handed to SelraNo, with a key,
 * a scope and a save flag kept on the instance.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.navigate

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericSelraNo
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Base arguments go to SelraNo by name, so their order here need not match its constructor; every
 * parameter defaults to null.
 */
class NavigateActionVD(
        actionType: String? = null,
        target: String? = null,
        trackingViewData: TrackingViewData? = null,
        clickTrackingUrls: List<String>? = null,
        method: String? = null,
        url: String? = null,
        var key: String? = null,
        var scope: String? = null) : SelraNo(actionType = actionType, target = target, trackingViewData = trackingViewData,
        clickTrackingUrls = clickTrackingUrls,  url = url) {
    /**
     * Not a constructor parameter, so each new instance starts at true and callers change it after
     * construction; null is also allowed.
     */
    var savePredicate: Boolean? = true

    /** The generic action data a navigation carries; set by the mapper after construction. */
    override var detailActionData: MerlinGenericSelraNo? = null
}
