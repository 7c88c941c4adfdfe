package app.promotion.viewdata

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * itemType defaults to ITEM. Equality compares all three properties.
 */
data class RalmeLioItemViewData(
    override val itemType: ResultItemType? = ResultItemType.ITEM,
    override val title: String? = null,
    val mobileImageUrl: String? = null
) : ResultItemViewData() {
}
