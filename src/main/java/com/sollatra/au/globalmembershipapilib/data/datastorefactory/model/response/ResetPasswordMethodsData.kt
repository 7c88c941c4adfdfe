/*
 * Response listing MethodsData entries together with the text for a send-code button.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * methods is a read-only List; Gson supplies a concrete list, or null when the key is absent.
 */
@Instrumented
data class ResetPasswordMethodsData(
        @SerializedName("methods")
        val methods: List<MethodsData>? = null,
        @SerializedName("sendCodeButtonText")
        val sendCodeButtonText: String? = null
) : BaseResponseData(), Serializable
