/*
 * Paging and sort settings for a list request, starting at page one, sorted by LastUpdated.
 */
package evdaren

data class EvdaRenRequest(
    val isShowProgress: Boolean = true,
    val isAddingOtherPage: Boolean = false,
    var pageNumber: Int = 1,
    var itemPerPage: Int = 0,
    val sortByMethod: String = "LastUpdated",
    var pageOffset: Int? = null,
    val internalAds: Boolean = false
)
