/*
 * Holds the sign-up screen content that Gson parses from JSON. This includes the cancel, create
 * and join buttons, the first-name and password fields with their placeholders and validator
 * lists, disclaimer HTML, and the join button's path and title. Each property maps one JSON key
 * through @SerializedName and defaults to null, so a missing key leaves it null.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.membership.model.ButtonData
import app.membership.model.InputFieldData

/**
 * Only the constructor properties take part in the generated equals, hashCode, copy and toString,
 * so anything inherited from BaseResponseData is left out of them.
 */
@Instrumented
data class SignUpData(
    @SerializedName("cancel")
    val cancel: ButtonData? = null,
    @SerializedName("create")
    val create: ButtonData? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("firstNameField")
    val firstNameField: InputFieldData? = null,
    @SerializedName("passwordField")
    val passwordField: InputFieldData? = null,
    @SerializedName("joinButton")
    val joinButton: ButtonData? = null,
    @SerializedName("disclaimerHtml")
    val disclaimerHtml: String? = null,
    @SerializedName("firstNameFieldPlaceholder")
    val firstNameFieldPlaceholder: String? = null,
    @SerializedName("firstNameValidators")
    val firstNameValidators: List<ValidatorsItemData>? = null,
    @SerializedName("passwordPlaceholder")
    val passwordPlaceholder: String? = null,
    @SerializedName("passwordDefaultValidationMessage")
    val passwordDefaultValidationMessage: String? = null,
    @SerializedName("passwordValidators")
    val passwordValidators: List<ValidatorsItemData>? = null,
    @SerializedName("joinButtonPath")
    val joinButtonPath: String? = null,
    @SerializedName("joinButtonTitle")
    val joinButtonTitle: String? = null
) : BaseResponseData()
