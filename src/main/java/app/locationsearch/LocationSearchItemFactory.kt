/*
 * Builds the placeholder rows a location search list shows in place of real results: a no-match
 * row, an error row and an empty row. Each turns selection off and sets predicate and nodeType
 * through emptyString, and they differ in their LocationItemType and in which text fields are
 * filled from string resources.
 */
package app.locationsearch

import app.extensions.emptyString
import app.resources2.ExtendedResourceIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData

/**
 * Row for a search with no match. Only displayName (the message) has text, and it falls back to "" when no
 * context is available.
 */
fun createNotMatchingItem(): LocationSearchItemViewData =
    LocationSearchItemViewData(
        predicate = String.emptyString(),
        isMultiSelect = false,
        nodeType = String.emptyString(),
        name = String.emptyString(),
        displayName = AppContextProvider.ctx()?.getString(
            ExtendedResourceIds.locationNotMatchingMessage
        ) ?: "",
        locationItemType = LocationItemType.NOT_MATCHING
    )

/**
 * Error row: name carries the help text and displayName the error message. Each is read from
 * resources and falls back to "" when AppContextProvider has no context, so the row is still built
 * without one.
 */
fun createErrorItem(): LocationSearchItemViewData =
    LocationSearchItemViewData(
        predicate = String.emptyString(),
        isMultiSelect = false,
        nodeType = String.emptyString(),
        name = AppContextProvider.ctx()?.getString(
            ExtendedResourceIds.locationErrorHelpText
        ) ?: "",
        displayName = AppContextProvider.ctx()?.getString(ExtendedResourceIds.locationErrorMessage) ?: "",
        locationItemType = LocationItemType.ERROR
    )

fun createEmptyItem(): LocationSearchItemViewData = LocationSearchItemViewData(
    predicate = String.emptyString(),
    isMultiSelect = false,
    nodeType = String.emptyString(),
    name = String.emptyString(),
    displayName = String.emptyString(),
    locationItemType = LocationItemType.EMPTY
)
