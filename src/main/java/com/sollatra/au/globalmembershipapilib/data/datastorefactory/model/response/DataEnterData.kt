/*
 * Response model holding one string read from the "appId" key.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Null whenever the response lacks "appId".
 */
@Instrumented
data class DataEnterData(

        @SerializedName("appId")
        var appId: String? = null) : Serializable
