package app.promotion.viewdata

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * itemType defaults to ITEM. Equality compares all three properties, including the private ones.
 */
data class RalmeLioItemViewData(
    private val itemType: ResultItemType? = ResultItemType.ITEM,
    private val title: String? = null,
    val mobileImageUrl: String? = null
) : ResultItemViewData() {
    override fun getItemType(): ResultItemType? = itemType
    fun getTitle(): String? = title
}
