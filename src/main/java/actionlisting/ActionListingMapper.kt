/*
 * Builds the listing page's action view data from a search section's actions with three injected
 * mappers, one for each action that needs mapping; it keeps no state beyond those mappers.
 */
package actionlisting

import app.mapping.result.Mapper2
import oblalin.OblaLinSelraNoMapper
import search.actions.SearchSectionActions
import app.mapper.oblalin.OblaLinActionMapper as SortActionMapper
import app.oblalin.OblaLinActionMapper as PaginationActionMapper

/**
 * Maps the listing page's actions; each part goes through its own mapper. Null input gives null.
 */
class ActionListingMapper(
    private val sortActionMapper: SortActionMapper,
    private val paginationActionMapper: PaginationActionMapper,
    private val saveSearchActionMapper: OblaLinSelraNoMapper,
) : Mapper2<ActionListingViewData, SearchSectionActions> {

    override fun executeMapping(type: SearchSectionActions?): ActionListingViewData? =
        type?.let {
            // Share data needs no mapper: it is copied across exactly as the response gives it.
            ActionListingViewData(
                sortAction = sortActionMapper.executeMapping(it.sort),
                pagingAction = paginationActionMapper.executeMapping(it.pagination),
                saveSearchAction = saveSearchActionMapper.executeMapping(it.saveSearch),
                shareAction = it.share,
            )
        }
}
