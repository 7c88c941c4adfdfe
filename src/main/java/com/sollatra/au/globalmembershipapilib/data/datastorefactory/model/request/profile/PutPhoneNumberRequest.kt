/*
 * Request body sending "phone" and "token"; unlike PhoneNumberRequest, it has no "code" key.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor.
 */
@Instrumented
data class PutPhoneNumberRequest(@SerializedName("phone")
                                 private var phone: String? = null,
                                 @SerializedName("token")
                                 private var token: String? = null) : Serializable
