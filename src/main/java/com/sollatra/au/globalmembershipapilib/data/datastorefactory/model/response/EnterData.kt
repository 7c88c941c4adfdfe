/*
 * Response model combining display strings (title, header, subheader, disclaimer HTML) with a list
 * of SignInMethodData and a TrackingData block.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * signInMethods is declared as ArrayList, so Gson builds that type; it is null when the key is
 * absent and empty for an empty JSON array.
 */
@Instrumented
data class EnterData(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("header")
        var header: String? = null,
        @SerializedName("subheader")
        var subheader: String? = null,
        @SerializedName("signInMethods")
        var signInMethods: ArrayList<SignInMethodData>? = null,
        @SerializedName("disclaimerHtml")
        var disclaimerHtml: String? = null,
        @SerializedName("tracking")
        var tracking: TrackingData? = null
) : Serializable
