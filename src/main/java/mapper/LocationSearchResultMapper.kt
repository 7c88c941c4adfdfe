package mapper

import app.extensions.emptyString
import app.locationsearch.LocationSearchResultViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import locationsearch.model.LocationSearchItemResultData
import locationsearch.model.LocationSearchResponse
import tracking.TrackingViewDataMapper

/**
 * Maps the location search response to the rows of the location search list: each result becomes
 * a selectable row whose predicate is the result's action. Missing texts become "", and a missing
 * response gives an empty list.
 */
class LocationSearchResultMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper = TrackingViewDataMapper()
) {

    fun executeMapping(data: LocationSearchResponse?): LocationSearchResultViewData =
        LocationSearchResultViewData(
            resultLocationSearch = data?.resultLocationSearch?.map { mapItem(it) }.orEmpty(),
            tracking = trackingViewDataMapper.executeMapping(data?.tracking),
            itemSelectionTracking = data?.itemSelectionTracking
        )

    private fun mapItem(item: LocationSearchItemResultData) = LocationSearchItemViewData(
        predicate = item.action ?: String.emptyString(),
        isMultiSelect = item.isMultiSelect ?: false,
        nodeType = item.nodeType ?: String.emptyString(),
        name = item.name ?: String.emptyString(),
        displayName = item.displayName ?: String.emptyString(),
        trackingName = item.trackingName ?: String.emptyString()
    )
}
