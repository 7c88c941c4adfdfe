/*
 * Gson target for an upgrade prompt payload; the settings object stays null when the
 * "upgradePromptScreenSetting" key is absent.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

import com.google.gson.annotations.SerializedName
import config.data.UpgradePromptScreenSettingData

internal data class PromptWrapper(
    @SerializedName("upgradePromptScreenSetting")
    val upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null
)
