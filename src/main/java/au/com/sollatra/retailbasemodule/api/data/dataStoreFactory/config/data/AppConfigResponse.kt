/*
 * Config payload mapping names to feature toggles and to settings; either map may be null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AppConfigResponse(
    val features: Map<String, FeatureToggleData>?,
    val settings: Map<String, SettingData>?,
)
