/*
 * Holds four nullable paging counts (total records, page size, total pages, current page), and
 * toString prints them under the BuyingListingContextDataView label.
 */
package buying.data

data class ListingContextDataView(
    val totalRecords: Int? = null,
    val maxItemsPerPage: Int? = null,
    val totalPages: Int? = null,
    val pageNum: Int? = null
) {
    override fun toString(): String {
        return "BuyingListingContextDataView(totalRecords=$totalRecords, maxItemsPerPage=$maxItemsPerPage, totalPages=$totalPages, pageNum=$pageNum)"
    }
}
