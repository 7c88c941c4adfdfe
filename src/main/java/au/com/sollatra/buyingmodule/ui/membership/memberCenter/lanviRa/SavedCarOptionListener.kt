/*
 * Handles acceptance of a sheet option for one saved-car listing: it refreshes that adapter row,
 * calls checkEmptyStateFor, then hands the item to savedCarViewModel.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import app.detail.action.SaveCarDetailCallbackHolder
import app.options.sheet.OptionListener
import app.viewdata.ListingItemViewData
import viewdata.ResultStockItemViewData

class SavedCarOptionListener internal constructor(
    private val item: ListingItemViewData,
    private val position: Int,
    private val fragment: SavedCarFragment
) : OptionListener {

    override fun onAcceptOption() {
        // The captured index is written onto the item before the adapter update, so the item's
        // position and the row it is stored at agree.
        item.position = position
        fragment.resultAdapter.updateItemAt(position, item)
        SavedCarFragment.checkEmptyStateFor(fragment)
        fragment.savedCarViewModel.cacheAndDranoRen(
            item = item as ResultStockItemViewData,
            actionCallbackSaveCarDetail = SaveCarDetailCallbackHolder.getSaveCarDetailCallback()
        )
    }
}
