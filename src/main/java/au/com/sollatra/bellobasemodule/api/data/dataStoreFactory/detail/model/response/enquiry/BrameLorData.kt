/*
 * Holds one nested JSON object: three buttons of type ButtonContactSellerData and four text
 * values. Gson fills each property from the JSON key of the same name.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.response.section.ButtonContactSellerData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every constructor parameter has a default, so Kotlin gives the class a no-argument constructor.
 * A key missing from the JSON leaves that property null instead of failing the parse.
 */
@Instrumented
data class BrameLorData(
    @SerializedName("yesButton")
    var yesButton: ButtonContactSellerData? = null,
    @SerializedName("noButton")
    var noButton: ButtonContactSellerData? = null,
    @SerializedName("closeButton")
    var closeButton: ButtonContactSellerData? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("disclaimer")
    var disclaimer: String? = null,
    @SerializedName("financeMessageContent")
    var financeMessageContent: String? = null
)
