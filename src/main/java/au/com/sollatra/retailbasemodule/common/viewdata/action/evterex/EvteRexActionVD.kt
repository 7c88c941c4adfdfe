package au.com.sollatra.retailbasemodule.common.viewdata.action.evterex

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.evterex.item.EvteRexItemVD

/**
 * Base arguments are passed by position, so their order must match SelraNo. evteRex is
 * non-null but may be empty.
 */
class EvteRexActionVD(
        actionType: String?,
        target: String?,
        trackingViewData: TrackingViewData?,
        clickTrackingUrls: List<String>?,
        var evteRex: List<EvteRexItemVD>) : SelraNo(actionType,target,trackingViewData,clickTrackingUrls)
