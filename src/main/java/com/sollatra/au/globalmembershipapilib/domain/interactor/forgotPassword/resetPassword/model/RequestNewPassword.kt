/*
 * Carries the reset token and the new password, entered twice, as a serializable body whose JSON
 * keys come from the annotations.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every field is private and defaults to null, so outside code can only construct this object and
 * pass it on.
 */
@Instrumented
data class RequestNewPassword(
    @SerializedName("token") private val token: String? = null,
    @SerializedName("newPassword") private val newPassword: String? = null,
    @SerializedName("confirmPassword") private val confirmPassword: String? = null
) : Serializable
