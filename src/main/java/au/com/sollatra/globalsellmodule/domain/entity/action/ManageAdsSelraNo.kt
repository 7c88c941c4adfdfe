/*
 * Holds a ManageAds action's type, tracking data, API url, method and url, each one an override of
 * a MinoLioSelraNo member.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Every argument is required, though each may be passed as null.
 */
class ManageAdsSelraNo(
    override var actionType: String?,
    override var trackingViewData: TrackingViewData?,
    override val apiUrl: String?,
    override val method: String?,
    override var url: String?
) : MinoLioSelraNo()
