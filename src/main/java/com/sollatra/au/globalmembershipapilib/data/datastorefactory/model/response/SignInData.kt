/*
 * Describes the password step of sign-in: a password input plus sign-in and reset buttons, along
 * with the page text inherited from BaseResponseData.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import app.membership.model.ButtonData2
import app.membership.model.InputFieldData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Data-class equality, hashCode and copy see only these three fields, not the inherited ones.
 */
@Instrumented
data class SignInData(
    @field:SerializedName("passwordField")
    val passwordField: InputFieldData? = null,

    @field:SerializedName("signInButton")
    val signInButton: ButtonData2? = null,

    @field:SerializedName("resetPasswordButton")
    val resetPasswordButton: ButtonData2? = null

) : BaseResponseData(), Serializable
