package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model

import app.extensions.emptyString
import java.io.Serializable

/**
 * Location search item
 */

data class LocationSearchItemViewData(
    val predicate: String,
    val isMultiSelect: Boolean,
    val nodeType: String,
    val name: String,
    val displayName: String,
    val trackingName: String = String.emptyString(),
    val locationItemType: LocationItemType = LocationItemType.ITEM
) : Serializable
