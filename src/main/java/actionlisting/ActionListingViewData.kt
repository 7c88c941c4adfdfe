package actionlisting

import app.mapper.oblalin.SortListingViewData
import app.oblalin.PaginationListingViewData
import oblalin.SavedSearchListingViewData

/**
 * The actions of a listing page as the search response sends them under "actions": how to sort,
 * how to load the next page and how to save the search. Each is null when the response has none.
 */
data class ActionListingViewData(
    val sortAction: SortListingViewData? = null,
    val pagingAction: PaginationListingViewData? = null,
    val saveSearchAction: SavedSearchListingViewData? = null,
)
