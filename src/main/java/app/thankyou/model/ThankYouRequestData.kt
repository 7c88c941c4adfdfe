/*
 * Request body that Gson serializes under the given names. Only tenant, apiVersion and networkId
 * must be given, and every other field defaults to null.
 */
package app.thankyou.model

import com.google.gson.annotations.SerializedName

data class ThankYouRequestData(
    @SerializedName("tenant") val tenant: String,
    @SerializedName("apiVersion") val apiVersion: String,
    @SerializedName("networkId") val networkId: String,
    @SerializedName("leadId") val leadId: String? = null,

    @SerializedName("needInsurance") val needInsurance: Boolean? = null,
    @SerializedName("needFinance") val needFinance: Boolean? = null,

    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("postcode") val postcode: String? = null,

    @SerializedName("queryMap") var queryMap: Map<String, String>? = null
) {
    /**
     * Declared in the body, so it is not part of the constructor, copy, equals or hashCode.
     */
    var thankYouMessage: String? = null
}
