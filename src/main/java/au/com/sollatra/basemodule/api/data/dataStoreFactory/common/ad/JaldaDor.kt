/*
 * Extends Section with fields read from JSON: size, tracking URL, ad type and media type,
 * targeting values, ad unit names and extra sizes. It also holds nested DisplayPrice, TextStyle
 * and SectionGroup objects. Several keys also accept a capitalised alternate spelling.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad

import app.sections.model.SectionGroup
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.displayprice.DisplayPrice
import textstyle2.TextStyle

@Instrumented
open class JaldaDor : Section() {

    /**
     * Gson accepts "tags" or "Tags" on input, but output uses only the lowercase name.
     */
    @SerializedName(value = "tags", alternate = ["Tags"])
    val tags: List<KeyValuePairString>? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Unlike AdSize, this is a non-null Int defaulting to 0, so an omitted key leaves 0; height
     * follows the same rule.
     */
    @SerializedName(value = "width", alternate = ["Width"])
    val width: Int = 0

    @SerializedName(value = "height", alternate = ["Height"])
    val height: Int = 0

    @SerializedName("trackingUrl")
    val trackingUrl: String? = null

    @SerializedName(value = "adType", alternate = ["AdType"])
    val adType: String? = null

    @SerializedName("fluidAd")
    val fluidAd: Boolean = false

    @SerializedName("state")
    val state: String? = null

    @SerializedName(value = "baseDomain", alternate = ["BaseDomain"])
    val baseDomain: String? = null

    @SerializedName(value = "customerId", alternate = ["CustomerId"])
    val customerId: String? = null

    @SerializedName(value = "deviceFullWidth", alternate = ["DeviceFullWidth"])
    val deviceFullWidth: Boolean = false

    @SerializedName("adMediaType")
    val adMediaType: String? = null

    @SerializedName("adUnits")
    val adUnits: List<String>? = null

    @SerializedName("adTags")
    val adTags: Map<String, Any>? = null

    /**
     * The property name differs from its key: JSON "multiSize" fills multiSizeAds, and each entry
     * is an AdSize.
     */
    @SerializedName("multiSize")
    val multiSizeAds: List<AdSize>? = null

    /**
     * The private vars from here down are filled by key like the public fields, but code outside
     * this class cannot read them.
     */
    @SerializedName("displayPrice")
    private var displayPriceData: DisplayPrice? = null

    @SerializedName("silo")
    private var siloData: TextStyle? = null

    @SerializedName("outOfPageAd")
    private var outOfPageAd: Boolean = false

    @SerializedName("tabs")
    private var tabs: List<SectionGroup>? = null
}
