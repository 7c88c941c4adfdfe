/*
 * Holds a location search response: the result rows plus tracking and item-selection tracking,
 * both null by default.
 */
package app.locationsearch

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import com.google.gson.annotations.SerializedName
import locationsearch.model.ItemSelectionTracker

/**
 * Gson binds the rows to the JSON key "result".
 */
data class LocationSearchResultViewData(
    @SerializedName("result")
    val resultLocationSearch: List<LocationSearchItemViewData>,
    val tracking: TrackingViewData? = null,
    val itemSelectionTracking: ItemSelectionTracker? = null
)
