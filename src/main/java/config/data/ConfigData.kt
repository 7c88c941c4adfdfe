/*
 * Holds the configuration payload that Gson reads from JSON; every property is nullable and
 * defaults to null, so a missing key leaves that property null.
 */
package config.data

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.EndpointHosts
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.SettingsItemData
import com.google.gson.annotations.SerializedName

/**
 * The features list is read from either a "Features" or a "features" key.
 */
data class ConfigData(
    @SerializedName("settings") val settings: List<SettingsItemData>? = null,
    @SerializedName("upgradePromptScreenSetting") val upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null,
    @SerializedName("endpointHosts") val endpointHosts: EndpointHosts? = null,
    @SerializedName("daveClientSideKey") val daveClientSideKey: String? = null,
    @SerializedName("Features", alternate = ["features"]) val features: List<String>? = null
)
