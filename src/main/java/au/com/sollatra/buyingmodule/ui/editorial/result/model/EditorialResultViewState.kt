/*
 * Holds editorial result screen state as a Serializable data class whose fields all default to
 * null.
 */
package au.com.sollatra.buyingmodule.ui.editorial.result.model

import java.io.Serializable

/**
 * Private totalViewWidth is settable only through the constructor or copy, yet still counts in
 * equals and hashCode.
 */
data class EditorialResultViewState(
    private val totalViewWidth: Int? = null,
    var silo: String? = null,
    var isItemSortVisible: Boolean? = null,
    var listingType: String? = null,
    var loaded: Boolean? = null
) : Serializable
