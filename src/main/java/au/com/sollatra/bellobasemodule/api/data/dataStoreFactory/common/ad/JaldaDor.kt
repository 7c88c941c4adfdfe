/*
 * Describes one ad slot as a Section subtype that Gson fills from JSON: a fixed size, optional
 * alternate sizes, targeting tags, ad units, display flags and optional tabs, price and tracking
 * data. Several keys accept both a lower-case and a capitalised spelling through alternate names,
 * so payloads in either casing fill the same property. When writing JSON, Gson uses only the first
 * spelling.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.ad

import au.com.sollatra.bellobasemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.DisplayPriceData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.DetailTabData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JaldaDor : Section() {
    /**
     * Gson reads untyped values into this map by their JSON shape, so numbers arrive as Double,
     * not Int.
     */
    @SerializedName("adTags")
    var adTags: Map<String, Any>? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("fluidAd")
    var fluidAd: Boolean = false

    @SerializedName("outOfPageAd")
    var outOfPageAd: Boolean = false

    @SerializedName("adMediaType")
    var adMediaType: String? = null

    /**
     * The JSON key is "multiSize". Each AdSize entry may carry null dimensions, unlike the
     * non-null width and height below.
     */
    @SerializedName("multiSize")
    var multiSizeAds: List<AdSize>? = null

    /**
     * Non-null Int, so a missing key leaves 0, and an absent size can't be told apart from an
     * explicit zero.
     */
    @SerializedName(value = "width", alternate = ["Width"])
    var width: Int = 0

    @SerializedName(value = "height", alternate = ["Height"])
    var height: Int = 0

    @SerializedName(value = "baseDomain", alternate = ["BaseDomain"])
    var baseDomain: String? = null

    @SerializedName(value = "adType", alternate = ["AdType"])
    var adType: String? = null

    @SerializedName(value = "deviceFullWidth", alternate = ["DeviceFullWidth"])
    var deviceFullWidth: Boolean = false

    @SerializedName(value = "customerId", alternate = ["CustomerId"])
    var customerId: String? = null

    @SerializedName("adUnits")
    var adUnits: List<String>? = null

    @SerializedName(value = "tags", alternate = ["Tags"])
    var tags: List<KeyValuePairString>? = null

    @SerializedName("trackingUrl")
    var trackingUrl: String? = null

    @SerializedName("tabs")
    var tabs: List<DetailTabData>? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("displayPrice")
    var displayPriceData: DisplayPriceData? = null
}
