/*
 * Maps SortData to SortListingViewData, renaming authenticated to isAuthenticated and converting
 * action through OblaLinActionVDMapper. Null input yields null.
 */
package app.mapper.oblalin

import app.mapper.action.OblaLinActionVDMapper
import app.mapping.result.DataMapper
import search.actions.SortData

class OblaLinActionMapper(
    private val oblaLinActionVDMapper: OblaLinActionVDMapper,
) : DataMapper<SortListingViewData, SortData> {

    override fun executeMapping(input: SortData?) =
        input?.run {
            SortListingViewData(
                sortKey = sortKey,
                isAuthenticated = authenticated,
                oblaLin = oblaLinActionVDMapper.executeMapping(action),
            )
        }
}
