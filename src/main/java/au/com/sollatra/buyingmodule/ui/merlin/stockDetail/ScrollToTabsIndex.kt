/*
 * Scrolls a lazy list to the tabs row, or to the top when tqTabsIndex is null.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.foundation.lazy.LazyListState
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

suspend fun LazyListState.scrollToTabsIndex(data: MerlinDataListViewData) {
    scrollToItem(data.tqTabsIndex ?: 0)
}
