/*
 * Pagination listing state; both fields default to null.
 */
package app.oblalin

import au.com.sollatra.retailbasemodule.common.viewdata.action.oblalin.OblaLinActionVD

data class PaginationListingViewData(
  val isAuthenticated: Boolean? = null,
  val oblaLin: OblaLinActionVD? = null
)
