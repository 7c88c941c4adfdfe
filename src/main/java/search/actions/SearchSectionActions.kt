/*
 * Gson model grouping a search section's sort, pagination, save-search and share actions. Any of
 * them absent from the JSON stays null.
 */
package search.actions

import app.share.ShareData
import com.google.gson.annotations.SerializedName

class SearchSectionActions {
    @SerializedName("sort")
    var sort: SortData? = null
        private set
    @SerializedName("pagination")
    var pagination: PaginationData? = null
        private set
    @SerializedName("saveSearch")
    var saveSearch: SaveSearchData? = null
        private set
    @SerializedName("share")
    var share: ShareData? = null
        private set

}
