package stockresult

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * With no arguments this is a header item with no network id.
 */
class ResultItemData2(
    private val networkId: String? = null,
    val itemHeaderTitle: String? = null,
    private val itemType: ResultItemType = ResultItemType.HEADER
) : ResultItemViewData() {

    /**
     * The title comes from networkId, not from itemHeaderTitle.
     */
    override fun getTitle() = networkId
    override fun getType() = itemType
}
