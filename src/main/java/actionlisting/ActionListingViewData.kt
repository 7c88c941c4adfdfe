package actionlisting

import app.mapper.oblalin.SortListingViewData
import app.oblalin.PaginationListingViewData
import oblalin.SavedSearchListingViewData
import app.share.ShareData

/**
 * The actions of a listing page as the search response sends them under "actions": how to sort,
 * how to load the next page, how to save the search and what to share. Each is null when the response has none.
 */
data class ActionListingViewData(
    val sortAction: SortListingViewData? = null,
    val pagingAction: PaginationListingViewData? = null,
    val saveSearchAction: SavedSearchListingViewData? = null,
    val shareAction: ShareData? = null,
)
