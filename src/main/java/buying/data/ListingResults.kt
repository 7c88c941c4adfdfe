/*
 * Pairs a replaceable list of result items with their paging context.
 */
package buying.data

class ListingResults(
    var result: ArrayList<ResultItemDataView>? = null,
    val listingContext: ListingContextDataView? = null
)
