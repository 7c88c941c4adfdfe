package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Same fields as ManageAdsSelraNo, but every argument defaults to null here.
 */
class SelbeVanSelraNo(
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val apiUrl: String? = null,
    override val method: String? = null,
    override var url: String? = null
) : MinoLioSelraNo()
