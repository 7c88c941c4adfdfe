/*
 * Holds app config as serializable data with three private constructor values. copy() carries only
 * the five constructor properties, so a copy starts with retailCloudConfigs null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.config

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.RetailCloudConfigs

import com.newrelic.agent.android.instrumentation.Instrumented

import config.data.UpgradePromptScreenSettingData

import java.io.Serializable

@Instrumented
data class ConfigViewData(
    val settings: List<SettingsItemViewData>? = null,
    val upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null,
    private val endpointHosts: EndpointHostsViewData? = null,
    private val daveClientSideKey: String? = null,
    private val features: List<String>? = null,
) : Serializable {

    // Not part of equals/hashCode/toString
    var retailCloudConfigs: RetailCloudConfigs? = null
}
