/*
 * Holds a chat message's link: optional display text, target URL and tracking data.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData

/**
 * A data class with every field defaulting to null, so an empty instance is valid and equality
 * compares all three fields.
 */
data class MessageMetaLinkViewData(
        val linkText: String? = null,
        val url: String? = null,
        val trackingData: TrackingViewData? = null
)
