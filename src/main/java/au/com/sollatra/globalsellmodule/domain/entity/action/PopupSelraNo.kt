/*
 * Holds a popup action's content as a list of sections, together with tracking data.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Content may be null or empty, and equality compares the lists element by element.
 */
data class PopupSelraNo(
    override var actionType: String? = null,
    var content: List<SectionViewData>? = null,
    override var trackingViewData: TrackingViewData? = null,
) : MinoLioSelraNo()
