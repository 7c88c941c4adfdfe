package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import app.detail.action.SaveCarDetailCallbackHolder
import app.options.sheet.OptionListener
import app.viewdata.ListingItemViewData
import viewdata.ResultStockItemViewData

class SavedCarStockItemOptionListener internal constructor(
    private val item: ListingItemViewData,
    private val position: Int,
    private val fragment: SavedCarFragment
) : OptionListener {

    override fun onAcceptOption() {
        // The position is written onto the item before the adapter sees it.
        item.position = position
        fragment.adapter.updateItem(item)
        SavedCarFragment.checkEmptyStateFor(fragment)
        // The list and empty state change first; this cast fails for any item that is not a
        // ResultStockItemViewData.
        fragment.viewModel.cacheAndDranoRen(
            item = item as ResultStockItemViewData,
            isAppReviewEligible = SaveCarDetailCallbackHolder.getSaveCarDetailCallback()
        )
    }
}
