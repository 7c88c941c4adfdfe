/*
 * Holds the optional flags and strings of a stock listing request; every field defaults to null,
 * and the class implements Java Serializable.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.model

import java.io.Serializable

data class StockListingRequestData(
    val isTablet: Boolean? = null,
    val isRefinementExpanded: Boolean? = null,
    val predicate: String? = null,
    val silo: String? = null,
    val isFromSavedView: Boolean? = null,
    val sharedGroupPostBack: String? = null,
    val tempGroupPostBack: String? = null,
    val tempSharedGroupPostBack: String? = null,
):Serializable
