/*
 * Response model carrying only the "resendText" string.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * It is Serializable with a single nullable val, so it can be passed where java.io.Serializable is
 * required.
 */
@Instrumented
data class SecurityCodeResponseData(
                                             @SerializedName("resendText")
                                             val resendText: String? = null
) : Serializable
