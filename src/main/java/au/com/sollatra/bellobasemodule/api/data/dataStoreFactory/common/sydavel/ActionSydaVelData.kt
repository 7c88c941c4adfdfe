/*
 * Immutable action payload extending BaseActionData that says how a target is opened: in-app
 * browser title, external-browser choice and whether authentication is needed, plus optional silo,
 * enquiry and apiQuery values. Every property defaults to null, so any key missing from the JSON
 * stays null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.DetailEnquiryData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy cover only these six constructor properties, not
 * state held in BaseActionData.
 */
@Instrumented
data class ActionSydaVelData(
    @SerializedName("inAppBrowserTitle")
    val inAppBrowserTitle: String? = null,
    @SerializedName("openInExternalBrowser")
    val openInExternalBrowser: Boolean? = null,
    @SerializedName("shouldAuthenticate")
    val shouldAuthenticate: Boolean? = null,
    @SerializedName("silo")
    val silo: String? = null,
    @SerializedName("enquiry")
    val enquiry: DetailEnquiryData? = null,
    @SerializedName("apiQuery")
    val apiQuery: String? = null,
) : BaseActionData(), Serializable
