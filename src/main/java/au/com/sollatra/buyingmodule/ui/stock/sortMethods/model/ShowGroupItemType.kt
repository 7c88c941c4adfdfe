package au.com.sollatra.buyingmodule.ui.stock.sortMethods.model

/**
 * Show group item type
 */
enum class ShowGroupItemType {
    HEADER,
    /**
     * ShowGroupItem defaults to ITEM, so a HEADER must be set explicitly.
     */
    ITEM
}
