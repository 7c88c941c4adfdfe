/*
 * Request body pairing a "token" with an "email" string.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Both fields are private and default to null, so an instance built without arguments carries no
 * values.
 */
@Instrumented
data class UpdateEmailRequest(
                @SerializedName("token")
                private var token: String? = null,
                @SerializedName("email")
                private var email: String? = null
) : Serializable
