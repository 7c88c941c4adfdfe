/*
 * Describes the email step of sign-in: an email input and a continue button, with inherited page
 * text that Gson also fills.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import app.membership.model.ButtonData2
import app.membership.model.InputFieldData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Java serialization does not write the inherited fields, since the parent is not Serializable, so
 * they come back null.
 */
@Instrumented
data class SignInEmailData(
     @field:SerializedName("emailField")
    val emailField: InputFieldData? = null,

     @field:SerializedName("continueButton")
    val continueButton: ButtonData2? = null

) : BaseResponseData(), Serializable
