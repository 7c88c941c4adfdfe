/*
 * Nullable flags for saving a search, sharing it, and distance from postcode.
 */
package app.viewdata

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CapabilityViewData(
        val canSaveSearch: Boolean? = null,
        val canShareSearch: Boolean? = null,
        val haveDistanceFromPostcode: Boolean? = null
)
