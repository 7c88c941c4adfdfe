/*
 * Sign-in request body; Gson writes each property under its annotated key.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Only password is private; username and twoFactorAuthCode stay readable and writable after
 * construction.
 */
@Instrumented
data class SignInRequestData(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("password")
    private var password: String? = null,
    @SerializedName("twoFactorAuthCode")
    var twoFactorAuthCode: String? = null
) : Serializable
