/*
 * Holds a sort key, the mapped action and an auth flag. Every field defaults to null.
 */
package app.mapper.oblalin

import au.com.sollatra.retailbasemodule.common.viewdata.action.oblalin.OblaLinActionVD

data class SortListingViewData(
    val sortKey: String? = null,
    val oblaLin: OblaLinActionVD? = null,
    val isAuthenticated: Boolean? = null
)
