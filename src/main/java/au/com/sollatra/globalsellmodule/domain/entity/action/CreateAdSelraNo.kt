package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * url is not overridden, so it stays in the base field. It is null until
 * it is set.
 */
class CreateAdSelraNo(
        override var actionType: String? = null,
        override var trackingViewData: TrackingViewData? = null,
        override val apiUrl: String? = null,
        override val method: String? = null
) : MinoLioSelraNo()
