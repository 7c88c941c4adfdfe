package au.com.sollatra.buyingmodule.ui.stock.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores the saved list state of the selected tab, or scrolls the list to the
 * view model's position when the tab has no saved state.
 */
suspend fun StockDetailFragment.restoreTabScroll(positionHeader: Int) {

    // A missing entry means this tab has no saved state, so the list scrolls instead.
    val savedState = savedViewStates[positionHeader]

    withContext(Dispatchers.Main) {
        if (null == savedState) {
            // These two positions reset the stored position, so the list scrolls to the top.
            if ((currentPosition == 9006) || (currentPosition == 9007)) {
                stockDetailViewModel.setScrollPosition(0)
            }

            binding?.recyclerView?.smoothScrollToPosition(stockDetailViewModel.getScrollPosition())

        } else {
            binding?.recyclerView?.layoutManager?.onRestoreInstanceState(savedState)
        }
    }
}
