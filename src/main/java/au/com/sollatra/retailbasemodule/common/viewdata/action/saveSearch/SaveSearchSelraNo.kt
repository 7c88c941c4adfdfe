/*
 * Holds a silo and a search context for a save-search action, passing the action type and tracking
 * data through to SelraNo.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use only these four properties; base fields such as
 * target keep SelraNo's defaults.
 */
data class SaveSearchSelraNo(
        val silo: String? = null,
        val searchContext: String? = null,
        override var actionType : String? = null,
        override var trackingViewData: TrackingViewData? = null,
) : SelraNo(actionType = actionType,
        trackingViewData = trackingViewData), Serializable
