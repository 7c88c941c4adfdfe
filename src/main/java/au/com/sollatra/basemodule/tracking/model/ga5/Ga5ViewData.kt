package au.com.sollatra.basemodule.tracking.model.ga5

import java.io.Serializable

/**
 * A Google Analytics 5 event: its name and attributes, plus the attribute sets sent from the
 * detail, gallery, call-connect, call-me-back, garsaTra and SMS-verification screens.
 */
data class Ga5ViewData(
    var eventName: String? = null,
    var attributes: Map<String, String>? = null,
    var detailsAttributes: Map<String, String>? = null,
    var galleryAttributes: Map<String, String>? = null,
    var callConnectAttributes: Map<String, String>? = null,
    var callMeBackAttributes: Map<String, String>? = null,
    var garsaTraAttributes: Map<String, String>? = null,
    var smsVerificationAttributes: Map<String, String>? = null,
) : Serializable {
    /** The page name: the same value as [eventName]. */
    var pageName: String?
        get() = eventName
        set(value) {
            eventName = value
        }

    /** The custom dimensions sent with the event: [attributes], held in a map callers can add to. */
    val customDimensions: MutableMap<String, String>?
        get() = attributes?.let { it as? LinkedHashMap<String, String> ?: LinkedHashMap(it).also { copy -> attributes = copy } }

    /** The attribute sets the stock detail screens merge into one tracker's dimensions each. */
    var userData: Map<String, String>? = null
    var eventData: Map<String, String>? = null
    var customMetrics: Map<String, String>? = null
    var productData: Map<String, String>? = null
    var extraData: Map<String, String>? = null
    var contactData: Map<String, String>? = null

    /** The experiment dimension of the page: "CD_79" for the variation, "CD_80" for the control. */
    var cd79OrCd80: String? = null

    /** Event fields sent with the page tracking. */
    var additionalPageTrackingData: Map<String, String>? = null
}
