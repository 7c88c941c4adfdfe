/*
 * Describes an enquiry request body whose nine optional fields Gson maps by their SerializedName
 * keys; all are strings except the isModal flag.
 */
package enquiry2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field is val and defaults to null, so a caller sets only the fields it needs through named
 * arguments.
 */
@Instrumented
data class EnquiryRequestData(
    @SerializedName("tenant")
    val tenant: String? = null,
    @SerializedName("apiVersion")
    val apiVersion: String? = null,
    @SerializedName("networkId")
    val networkId: String? = null,
    @SerializedName("silo")
    val silo: String? = null,
    @SerializedName("distFromLoc")
    val distFromLoc: String? = null,
    @SerializedName("validationResults")
    val validationResults: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("isModal")
    val isModal: Boolean? = null,
    @SerializedName("apiQuery")
    val apiQuery: String? = null
)
