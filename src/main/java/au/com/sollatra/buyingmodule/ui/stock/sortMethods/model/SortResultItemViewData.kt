package au.com.sollatra.buyingmodule.ui.stock.sortMethods.model

import java.io.Serializable

/**
 * Sort result item
 */
data class SortResultItemViewData(
    var key: String? = null,
    var value: String? = null,
    val forAuthenticatedUsersOnly: Boolean = false
) : Serializable
