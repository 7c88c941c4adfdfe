/*
 * Holds page text and tracking fields that Gson fills from a response body by JSON key. The class
 * is open, so sign-in screen models inherit these fields.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All parameters default to null, which gives the no-argument constructor that subclasses call.
 */
@Instrumented
open class BaseResponseData(

    @field:SerializedName("subheader")
    val subheader: String? = null,

    @field:SerializedName("header")
    val header: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("tracking")
    val tracking: TrackingData? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("trackingId")
    val trackingId: String? = null

)
