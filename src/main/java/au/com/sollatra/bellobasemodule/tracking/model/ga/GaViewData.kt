/*
 * Carries one Google Analytics event: its identifiers plus a separate key/value list for each
 * screen. A list may itself be null and may also contain null entries.
 */
package au.com.sollatra.bellobasemodule.tracking.model.ga

import java.io.Serializable

/**
 * A Google Analytics event with the key/value items sent from each screen.
 */
data class GaViewData(
    val memberTrackingId: String? = null,
    val eventKey: String? = null,
    val eventType: String? = null,
    val items: List<Items?>? = null,
    val detailsItems: List<Items?>? = null,
    val galleryItems: List<Items?>? = null,
    val enquiryFormItems: List<Items?>? = null,
    val thankYouItems: List<Items?>? = null,
    val callConnectItems: List<Items?>? = null,
    val callMeBackItems: List<Items?>? = null,
    val garsaTraItems: List<Items?>? = null,
    val smsVerificationItems: List<Items?>? = null,
) : Serializable {
    /**
     * One key/value pair. It is Serializable like its parent, so a GaViewData with filled lists
     * can be serialized whole.
     */
    data class Items(
        val key: String? = null,
        val value: String? = null
    ) : Serializable
}
