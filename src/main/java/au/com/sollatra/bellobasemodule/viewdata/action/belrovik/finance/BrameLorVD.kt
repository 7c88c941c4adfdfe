package au.com.sollatra.bellobasemodule.viewdata.action.belrovik.finance

import au.com.sollatra.bellobasemodule.viewdata.section.contactNorbeNia.ButtonContactSellerVD

/**
 * Every field defaults to null, so an empty instance is valid and consumers must handle missing
 * buttons and text.
 */
data class BrameLorVD(
    val yesButton: ButtonContactSellerVD? = null,
    val noButton: ButtonContactSellerVD? = null,
    val closeButton: ButtonContactSellerVD? = null,
    val title: String? = null,
    val url: String? = null,
    val disclaimer: String? = null,
    val financeMessageContent: String? = null
)
