/*
 * Maps pagination data to PaginationListingViewData, copying the authenticated flag and passing
 * the action through the tracking-only action mapper.
 */
package app.oblalin

import actionmapper.TrackingOnlyActionVDMapper
import app.mapping.result.Mapper2
import search.actions.PaginationData

class OblaLinActionMapper(
  private val oblaLinActionVDMapper: TrackingOnlyActionVDMapper
) : Mapper2<PaginationListingViewData?, PaginationData?> {

  public override fun executeMapping(
    type: PaginationData?
  ): PaginationListingViewData? {
    // Null input gives null.
    return type?.run {
      PaginationListingViewData(
        isAuthenticated = authenticated,
        oblaLin = oblaLinActionVDMapper.executeMapping(action))
    }
  }
}
