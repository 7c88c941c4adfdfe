/*
 * Kinds of location search rows; LocationSearchItemViewData defaults to ITEM.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model

/**
 * Location Item type
 */
enum class LocationItemType {
    ITEM,
    NOT_MATCHING,
    ERROR,
    EMPTY
}
