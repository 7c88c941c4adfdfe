package au.com.sollatra.basemodule.viewdata.renlevan.action.lorriTec

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Calls an API endpoint: data is its path, method the HTTP method; name names the call.
 */
class LorriTecActionVD(
    val name: String? = null,
    val method: String? = null,
    val data: String? = null,
    actionType: String? = null,
    tracking: TrackingViewData? = null,
    url: String? = null,
) : SelraNo(actionType = actionType, trackingViewData = tracking, url = url)
