/*
 * Mutable, Serializable holder for retail configuration values, where each field can be assigned
 * after construction.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model

import com.newrelic.agent.android.instrumentation.Instrumented

import config.data.UpgradePromptScreenSettingData

import java.io.Serializable

@Instrumented
data class RetailCloudConfigs(
    var rateAppFeature : Boolean = false,
    var termsUrl: String? = null,
    var privacyUrl: String? = null,
    var phone: String? = null,
    var upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null
) : Serializable
