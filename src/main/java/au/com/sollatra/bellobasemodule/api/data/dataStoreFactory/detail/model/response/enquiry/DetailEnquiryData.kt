/*
 * Maps an enquiry section from JSON: two flags, an optional list of ButtonData and a background
 * colour string. Serializable lets the whole object go through Java serialization.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry

import au.com.sollatra.bellobasemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A missing key leaves each flag false and the list and colour null.
 */
@Instrumented
data class DetailEnquiryData(
    @SerializedName("isNativeEnquiry")
    var isNativeEnquiry: Boolean = false,
    @SerializedName("isPrivate")
    var isPrivate: Boolean = false,
    @SerializedName("buttons")
    var buttons: List<ButtonData>? = null,
    @SerializedName("enquiryButtonBgColour")
    var enquiryButtonBgColour: String? = null
):Serializable
