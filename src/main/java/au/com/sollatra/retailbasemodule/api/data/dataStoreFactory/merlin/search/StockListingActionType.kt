/*
 * Names the cause of a stock listing reload: paging, refinement change, refresh, or none.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StockListingActionType {
    PAGINATION,
    REFINEMENT_CHANGED,
    REFRESH,
    NONE
}
