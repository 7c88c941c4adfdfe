/*
 * Callbacks the location search list uses to report an item choice, a retry, or clearing the
 * search.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData

interface LocationSearchListener {
    fun onClearSearch()
    fun onRetry()
    fun onItemSelected(locationSearchItemViewData: LocationSearchItemViewData?)
}
