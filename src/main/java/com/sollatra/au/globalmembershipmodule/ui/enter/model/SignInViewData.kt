/*
 * Carries the data for a sign-in step as one serializable value: member id, tracking id, token and
 * email, page text, the available methods, resend and cancel links, and optional two-factor and
 * upgrade-prompt settings. The identifiers, pageType, action and the two trailing settings are
 * read-only vals, while the other properties are vars. Every property is nullable and defaults to
 * null, so callers can pass any subset by name.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.MethodsData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import config.data.UpgradePromptScreenSettingData
import membership.profile.model.ProfileLinkData
import membership.profile.model.ResendData
import java.io.Serializable

data class SignInViewData(
        val memberId : String? = null,
        val trackingId : String? = null,
        val token : String? = null,
        val email : String? = null,
        val pageType : String? = null,
        val action: ActionMembershipVD? = null,
        var title: String? = null,
        var header: String? = null,
        var subheader: String? = null,
        var methods: List<MethodsData>? = null,
        var footer: String? = null,
        var resend: ResendData? = null,
        var cancelButton: ProfileLinkData? = null,
        var dalsaVo: DalsaVoSectionData? = null,
        var twoFactorAuth: ConfirmPasswordTwoFactorData? = null,
        val upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null,
        val confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD? = null
) : Serializable
