/*
 * Holds a legacy session's identifiers as a serializable value with nullable fields, and can
 * flatten them into a string map.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class LegacyTokenData(
    @SerializedName("memberId") private val memberId: String? = null,
    @SerializedName("trackingId") private val trackingId: String? = null,
    @SerializedName("token") private val token: String? = null,
    @SerializedName("deviceId") private val deviceId: String? = null,
    @SerializedName("email") private val email: String? = null
) : Serializable {

    /**
     * Builds a new map on each call, keyed by the same names as the serialized fields and always
     * with all five keys; null fields become null values, and changing the map leaves this object
     * unchanged.
     */
    fun toMap(): MutableMap<String, String?> {
        return mutableMapOf(
            "memberId" to memberId,
            "trackingId" to trackingId,
            "token" to token,
            "deviceId" to deviceId,
            "email" to email
        )
    }

}
