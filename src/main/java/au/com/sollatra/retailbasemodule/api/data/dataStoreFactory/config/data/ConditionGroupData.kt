/*
 * Pairs a nullable list of condition items with a nullable operator string.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConditionGroupData(
    val items: List<ConditionItemData>?,
    val operator: String?,
)
