package au.com.sollatra.buyingmodule.ui.stock.listing.model

import java.io.Serializable

/**
 * Which options the listing screen's menu offers. A null flag leaves the option on.
 */
data class MenuConfigViewData(
    val moreOptionEnabled: Boolean? = null
) : Serializable
