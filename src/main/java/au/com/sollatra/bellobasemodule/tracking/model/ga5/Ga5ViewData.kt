package au.com.sollatra.bellobasemodule.tracking.model.ga5

import java.io.Serializable

/**
 * A Google Analytics 5 event: its name and attributes, plus the attribute sets sent from the
 * detail, gallery, call-connect, call-me-back, garsaTra and SMS-verification screens.
 */
data class Ga5ViewData(
    var event: String? = null,
    var attributes: Map<String, String>? = null,
    var detailsAttributes: Map<String, String>? = null,
    var galleryAttributes: Map<String, String>? = null,
    var callConnectAttributes: Map<String, String>? = null,
    var callMeBackAttributes: Map<String, String>? = null,
    var garsaTraAttributes: Map<String, String>? = null,
    var smsVerificationAttributes: Map<String, String>? = null,
) : Serializable
