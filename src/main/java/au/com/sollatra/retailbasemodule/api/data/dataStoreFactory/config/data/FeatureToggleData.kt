/*
 * Feature toggle with an enabled flag, a description and a condition group, each possibly null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeatureToggleData(
    val condition: ConditionGroupData?,
    val description: String?,
    val enabled: Boolean?,
)
