/*
 * Holds one saved-search listing entry for display. Every field is nullable and defaults to null,
 * so any subset can be supplied.
 */
package oblalin

import au.com.sollatra.retailbasemodule.common.viewdata.action.oblalin.OblaLinActionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SavedSearchListingViewData(
    val suggestedSavedSearchName: String? = null,
    val canonicalQuery: String? = null,
    val oblaLin : OblaLinActionVD? =null,
    val isAuthenticated: Boolean? = null,
)
