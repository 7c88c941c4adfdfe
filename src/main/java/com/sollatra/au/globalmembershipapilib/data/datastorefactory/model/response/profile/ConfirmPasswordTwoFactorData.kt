/*
 * Extends the confirm-password model with two-factor step data: a list of methods, a token, resend
 * and cancel controls, member fields, and a nested object of this same type under twoFactorAuth.
 * Gson fills inherited and own fields from one JSON object, so the parent's keys and these keys
 * share one namespace.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.MethodsData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.profile.model.ProfileLinkData
import membership.profile.model.ResendData

/**
 * A new property must not reuse a parent key such as heading, because Gson rejects duplicate field
 * names. copy() rebuilds the object through the constructor, so inherited properties come back
 * null in the copy.
 */
@Instrumented
data class ConfirmPasswordTwoFactorData(
    @SerializedName("action")
    var action: ActionMembershipData? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("subheader")
    var subheader: String? = null,
    @SerializedName("methods")
    var methods: List<MethodsData>? = null,
    @SerializedName("footer")
    var footer: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("pageType")
    var pageType: String? = null,
    @SerializedName("resend")
    var resend: ResendData? = null,
    @SerializedName("cancelButton")
    var cancelButton: ProfileLinkData? = null,
    @SerializedName("dalsaVo")
    var dalsaVo: DalsaVoSectionData? = null,
    @SerializedName("twoFactorAuth")
    var twoFactorAuth: ConfirmPasswordTwoFactorData? = null,
    @SerializedName("memberId")
    var memberId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("trackingId")
    var trackingId: String? = null
): ConfirmPasswordData()
