/*
 * One remote feature: enabled must be true, and condition, if present, must also pass.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeatureToggle(
    val condition: ConditionGroup?,
    val description: String,
    val enabled: Boolean
)
