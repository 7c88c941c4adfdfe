/*
 * Profile request body with "code", "phone" and "token" keys, all nullable.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every property is private, so values enter only through the constructor and are read back only
 * through reflection-based serialization such as Gson's.
 */
@Instrumented
data class PhoneNumberRequest(
                @SerializedName("code")
                private var code: String? = null,
                @SerializedName("phone")
                private var phone: String? = null,
                @SerializedName("token")
                private var token: String? = null
) : Serializable
