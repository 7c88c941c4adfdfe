/*
 * Builds a RetailCloudConfigs from the settings of a ConfigViewData. Each item's key is matched to
 * a ConfigParams entry, and the item's value goes into the matching field. Returns null when the
 * input or its settings list is null.
 */
package config2

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.ConfigParams
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.RetailCloudConfigs
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigViewData

class RetailCloudConfigsMapper : Mapper2<RetailCloudConfigs, ConfigViewData> {
    override fun executeMapping(type: ConfigViewData?): RetailCloudConfigs? {
        return if (type != null) {
            type.settings?.let {
                val configs = RetailCloudConfigs()
                // When two items share a key, the later one overwrites the earlier.
                it.forEach { item ->
                    val configEnum = ConfigParams.fromId(item.key)
                    // Keys matching none of the four handled entries are ignored.
                    when(configEnum) {
                        ConfigParams.RATE_APP_FEATURE ->
                            configs.rateAppFeature = item.value.equals("on", ignoreCase = true)
                        ConfigParams.TERMS_URL ->
                            configs.termsUrl = item.value
                        ConfigParams.PRIVACY_URL ->
                            configs.privacyUrl = item.value
                        ConfigParams.PHONE ->
                            configs.phone = item.value
                        else -> {
                        }
                    }
                }
                // Copied even when no setting matched, so the result is never null once settings
                // exist.
                configs.upgradePromptScreenSetting = type.upgradePromptScreenSetting
                configs
            }
        }
        else null
    }

    companion object
}
