/*
 * Holds a detail response's enquiry settings: two flags defaulting to false, an optional button
 * list and an optional background colour string.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry

import au.com.sollatra.basemodule.api.data.commons.ButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor.
 */
@Instrumented
data class DetailEnquiryData(
    @SerializedName("isNativeEnquiry") val isNativeEnquiry: Boolean = false,
    @SerializedName("isPrivate") val isPrivate: Boolean = false,
    @SerializedName("buttons") val buttons: List<ButtonData>? = null,
    @SerializedName("enquiryButtonBgColour") val enquiryButtonBgColour: String? = null
) : Serializable
