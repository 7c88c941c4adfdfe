/*
 * Reacts to an accepted option for a stock result item: it refreshes that adapter row, calls
 * checkEmptyStateFor, then passes the item to cacheAndDranoRen.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import app.detail.action.SaveCarDetailCallbackHolder
import app.options.sheet.OptionListener
import app.viewdata.ResultItemViewData
import viewdata.ResultStockItemViewData

class SavedCarStockItemOptionListener internal constructor(
    private val item: ResultItemViewData,
    private val position: Int,
    private val fragment: SavedCarFragment
) : OptionListener {

    override fun onAcceptOption() {
        // The item's position is overwritten with the index this listener was built with, before
        // updateItemAt stores it.
        item.position = position
        fragment.resultAdapter.updateItemAt(position, item)
        SavedCarFragment.checkEmptyStateFor(fragment)
        fragment.savedCarViewModel.cacheAndDranoRen(
            item = item as ResultStockItemViewData,
            actionCallbackSaveCarDetail = SaveCarDetailCallbackHolder.getSaveCarDetailCallback()
        )
    }
}
