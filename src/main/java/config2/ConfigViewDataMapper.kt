/*
 * Turns a ConfigData into a ConfigViewData. Settings items go through SettingsItemViewDataMapper,
 * endpoint hosts go through EndpointHostsViewDataMapper, and the other fields are copied as they
 * are. The retail cloud configs are filled in last, from the finished view data.
 */
package config2

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigViewData
import au.com.sollatra.retailbasemodule.common.viewdata.config.SettingsItemViewData
import config.data.ConfigData

class ConfigViewDataMapper(private val settingsViewDataMapper: SettingsItemViewDataMapper,
                           private val endpointHostsViewDataMapper: EndpointHostsViewDataMapper,
                           private val retailCloudConfigsMapper: RetailCloudConfigsMapper): Mapper2<ConfigViewData, ConfigData> {
    override fun executeMapping(type: ConfigData?): ConfigViewData? {
        return if (type != null) {
            // Null when the source has no settings list; otherwise one mapped entry per source
            // item.
            val settingsViewData = type.settings?.map { settingsViewDataMapper.executeMapping(it) }
            val upgradePromptScreenSetting = type.upgradePromptScreenSetting
            val endpointHostsViewData = endpointHostsViewDataMapper.executeMapping(type.endpointHosts)
            val daveClientSideKey = type.daveClientSideKey
            val features = type.features

            // A null settings list passes null through the safe cast. The object must be built
            // before retailCloudConfigs is set, because RetailCloudConfigsMapper reads its
            // settings and upgradePromptScreenSetting.
            val configViewData = ConfigViewData(
                    settingsViewData as? MutableList<SettingsItemViewData>,
                    upgradePromptScreenSetting,
                    endpointHostsViewData,
                    daveClientSideKey,
                    features)

            // Map retailcloud configs
            configViewData.retailCloudConfigs = retailCloudConfigsMapper.executeMapping(configViewData)

            configViewData
        }
        else null
    }
}
