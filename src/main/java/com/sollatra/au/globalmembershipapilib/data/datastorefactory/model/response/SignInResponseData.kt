/*
 * Holds the result of a sign-in request as Gson reads it: the member ID and token, plus the text,
 * method list, resend, cancel and two-factor parts a follow-up page may show. It does not extend
 * BaseResponseData, so it declares its own title, header, subheader, email and trackingId. Every
 * field is nullable and defaults to null, so a key missing from the body leaves its field null.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import config.data.UpgradePromptScreenSettingData
import membership.profile.model.ProfileLinkData
import membership.profile.model.ResendData
import java.io.Serializable

/**
 * Java serialization succeeds only if each non-null nested object is itself Serializable.
 * upgradePromptScreenSetting is the only val, so code cannot reassign it after construction.
 */
@Instrumented
data class SignInResponseData(

    @field:SerializedName("memberId")
    var memberId: String? = null,

    @field:SerializedName("token")
    var token: String? = null,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("trackingId")
    var trackingId: String? = null,

    @field:SerializedName("upgradePromptScreenSetting")
    val upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null,

    @field:SerializedName(value = "title")
    var title: String? = null,

    @field:SerializedName(value = "header")
    var header: String? = null,

    @field:SerializedName(value = "subheader")
    var subheader: String? = null,

    @field:SerializedName(value = "methods")
    var methods: List<MethodsData>? = null,

    @field:SerializedName(value = "footer")
    var footer: String? = null,

    @field:SerializedName("pageType")
    var pageType: String? = null,

    @field:SerializedName("resend")
    var resend: ResendData? = null,

    @field:SerializedName("cancelButton")
    var cancelButton: ProfileLinkData? = null,

    @field:SerializedName("dalsaVo")
    var dalsaVo: DalsaVoSectionData? = null,

    @field:SerializedName("twoFactorAuth")
    var twoFactorAuth: ConfirmPasswordTwoFactorData? = null,

    @field:SerializedName("action")
    var action: ActionMembershipData? = null

) : Serializable
