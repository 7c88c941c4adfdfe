/*
 * The top-level condition of a feature; its items are combined by operator during evaluation.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConditionGroup(
    val items: List<ConditionItem>,
    val operator: String // AND or OR
)
