/*
 * Carries the sign-out result from Gson: the member ID and an ssoPath string, both null when
 * absent from the body.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class SignOutResponseData(

    @field:SerializedName("memberId")
    var memberId: String? = null,


    @field:SerializedName("ssoPath")
    var ssoPath: String? = null

) : Serializable
