package app.locationsearch

import app.extensions.emptyString
import app.resources2.ExtendedResourceIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData

/**
 * Row for a search with no match. Only errorMessage has text, and it falls back to "" when no
 * context is available.
 */
fun createNotMatchingItem(): LocationSearchItemViewData =
    LocationSearchItemViewData(
        title = String.emptyString(),
        highlight = false,
        subtitle = String.emptyString(),
        helpText = String.emptyString(),
        errorMessage = AppContextProvider.ctx()?.getString(
            ExtendedResourceIds.locationNotMatchingMessage
        ) ?: "",
        locationType = LocationItemType.NOT_MATCHING
    )

/**
 * Error row with both help text and message. Each lookup falls back to "" on its own if the
 * context is null.
 */
fun createErrorItem(): LocationSearchItemViewData =
    LocationSearchItemViewData(
        title = String.emptyString(),
        highlight = false,
        subtitle = String.emptyString(),
        helpText = AppContextProvider.ctx()?.getString(
            ExtendedResourceIds.locationErrorHelpText
        ) ?: "",
        errorMessage = AppContextProvider.ctx()?.getString(ExtendedResourceIds.locationErrorMessage) ?: "",
        locationType = LocationItemType.ERROR
    )

/**
 * Blank row with every text empty, so only the EMPTY type tells it apart.
 */
fun createEmptyItem(): LocationSearchItemViewData = LocationSearchItemViewData(
    title = String.emptyString(),
    highlight = false,
    subtitle = String.emptyString(),
    helpText = String.emptyString(),
    errorMessage = String.emptyString(),
    locationType = LocationItemType.EMPTY
)
