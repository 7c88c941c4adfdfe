/*
 * Describes a button's action as read from JSON: an in-app browser title, an external-browser
 * choice, an authentication flag, plus silo, enquiry and apiQuery values, each null when its key
 * is absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.DetailEnquiryData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover only these six properties, never state inherited from
 * BaseActionData.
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
        val apiQuery: String? = null

) :  BaseActionData(), Serializable
