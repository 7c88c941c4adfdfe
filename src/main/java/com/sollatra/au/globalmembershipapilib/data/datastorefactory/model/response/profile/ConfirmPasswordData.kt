/*
 * Carries the confirm-password screen: heading, subheading, popup title, two text boxes, submit
 * and new-password links, and upgrade prompt settings, all filled by Gson and left null when
 * absent.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import config.data.UpgradePromptScreenSettingData
import membership.profile.model.ProfileLinkData
import profile.TextBoxData
import java.io.Serializable

/**
 * The class is open so that ConfirmPasswordTwoFactorData can extend it. Under Java serialization,
 * every non-null nested object must itself be Serializable or writing fails.
 */
@Instrumented
open class ConfirmPasswordData : Serializable {

	@SerializedName("confirmTextBox")
	var confirmTextBox: TextBoxData? = null

	@SerializedName("heading")
	var heading: String? = null

	@SerializedName("newPasswordButton")
	var newPasswordButton: ProfileLinkData? = null

	@SerializedName("popupTitle")
	var popupTitle: String? = null

	@SerializedName("subheading")
	var subheading: String? = null

	@SerializedName("submitButton")
	var submitButton: ProfileLinkData? = null

	@SerializedName("textBox")
	var textBox: TextBoxData? = null

	@SerializedName("upgradePromptScreenSetting")
	var upgradePromptScreenSettingData: UpgradePromptScreenSettingData? = null
}
