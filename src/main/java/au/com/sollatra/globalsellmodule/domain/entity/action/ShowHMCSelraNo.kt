/*
 * Carries a ShowHMC action's type, tracking data, API url and a private vertical string, all
 * defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

class ShowHMCSelraNo(
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val apiUrl: String? = null,
    private val vertical: String? = null
) : MinoLioSelraNo()
