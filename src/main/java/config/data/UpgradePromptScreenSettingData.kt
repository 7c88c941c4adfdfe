/*
 * Describes the upgrade prompt screen as read by Gson: a title, a message and three optional
 * buttons, each left null when its key is absent.
 */
package config.data

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName

data class UpgradePromptScreenSettingData(
	@SerializedName("title") val title: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("upgradeButton") val upgradeButton: ButtonData? = null,
	@SerializedName("websiteButton") val websiteButton: ButtonData? = null,
	@SerializedName("contactUsButton") val contactUsButton: ButtonData? = null
)
