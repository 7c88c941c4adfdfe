/*
 * Holds a set of string parameters that Gson reads from or writes to JSON, with each property
 * mapped to its wire key through @SerializedName. Because it is Serializable, a whole instance can
 * be carried between components, such as in an Android Bundle or Intent extra.
 */
package au.com.sollatra.globalsellmodule.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Keep
@Instrumented
data class ParametersData(
    @SerializedName("feature-availability") val featureAvailability: String? = null,
    @SerializedName("Aftermarket features") val aftermarketFeatures: String? = null,
    @SerializedName("spec") val spec: String? = null,
    @SerializedName("year") val year: String? = null,
    @SerializedName("productid", alternate = ["productId"]) val productId: String? = null,
    @SerializedName("successApiUrl") val successApiUrl: String? = null,
    @SerializedName("successWebUrl") val successWebUrl: String? = null,
    @SerializedName("isPackageUpgrade") val isPackageUpgrade: String? = null,
    @SerializedName("valuation") val valuation: String? = null,
    @SerializedName("advertPrice") var advertPrice: String? = null,
    @SerializedName("isPricePackageUpgrade") var isPricePackageUpgrade: String? = null,
    @SerializedName("maxPrice") var maxPrice: String? = null,
    @SerializedName("selfValuation") var selfValuation: String? = null,
    @SerializedName("categoryid") var categoryid: String? = null,
    @SerializedName("vehicle") var vehicle: String? = null,
    @SerializedName("vertical") var vertical: String? = null,
    @SerializedName("bp") var bp: String? = null,
    @SerializedName("advertid") var advertid: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("region") var region: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("suburb") var suburb: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("postcode") var postcode: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("valuationSource") var valuationSource: String? = null,
    @SerializedName("spotid") var spotid: String? = null,
    @SerializedName("noOfDays") var noOfDays: String? = null,
    @SerializedName("isFromThankYouPage") var isFromThankYouPage: String? = null
): Serializable
