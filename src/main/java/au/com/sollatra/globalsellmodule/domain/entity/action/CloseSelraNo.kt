package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * These properties override the base fields. The base is built with defaults, so any
 * accessor not overridden here, such as title, returns null.
 */
data class CloseSelraNo(
        override var actionType: String? = null,
        override var trackingViewData: TrackingViewData? = null,
        override val apiUrl: String? = null,
        override val method: String? = null,
        override var url: String? = null,
        private var closeAllPages: Boolean? = null
) : MinoLioSelraNo()
