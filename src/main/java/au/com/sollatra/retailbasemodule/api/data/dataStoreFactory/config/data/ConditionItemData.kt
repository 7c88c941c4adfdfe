/*
 * Describes one condition as a type with free-form parameters, plus an optional operator.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConditionItemData(
    val parameters: Map<String, Any>? = null,
    val type: String? = null,
    val items: List<ConditionItemData>? = null,
    val operator: String? = null,
)
