/*
 * Result list item that defaults to the HEADER type and carries an optional header title.
 */
package stockresult

import app.viewdata.ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

class ResultItemData2(
    override val networkId: String? = null,
    val itemHeaderTitle: String? = null,
    override val itemType: ResultItemType = ResultItemType.HEADER
) : ResultItemViewData() {

    /**
     * Title mirrors networkId, so it is null when no id is given.
     */
    override val title get() = networkId
    fun getType() = itemType
}
