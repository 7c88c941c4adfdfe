/*
 * A Gson model for a detail header section. Price, price action, badges, certifications, sale
 * status, title, silo and state are readable from outside. The other fields are private with no
 * accessor in this class. Several keys also accept a capitalised alternate spelling.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.PopUpTextActionTypeData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.displayprice.DisplayPrice
import app.detailresult.TextStyle
import textstyle2.TextStyle as SiloData
import app.sections.model.SectionGroup

@Instrumented
class DetailHeaderSectionData : Section() {
    /**
     * The Kotlin name differs from the JSON key, and the value is read from "displayPrice".
     */
    @SerializedName("displayPrice")
    var displayPriceData: DisplayPrice? = null
        private set

    @SerializedName("displayPriceAction")
    var displayPriceAction: BaseActionData? = null
        private set

    @SerializedName("repaymentAction")
    private var repaymentAction: PopUpTextActionTypeData? = null

    /**
     * When reading, Gson accepts either "baseDomain" or "BaseDomain". When writing, it uses the
     * first name.
     */
    @SerializedName("baseDomain", alternate = ["BaseDomain"])
    private var baseDomain: String? = null

    /**
     * Stays false when the key is missing.
     */
    @SerializedName("deviceFullWidth", alternate = ["DeviceFullWidth"])
    private var deviceFullWidth = false

    @SerializedName("adType", alternate = ["AdType"])
    private var adType: String? = null

    @SerializedName("customerId", alternate = ["CustomerId"])
    private var customerId: String? = null

    @SerializedName("trackingUrl")
    private var trackingUrl: String? = null

    @SerializedName("adUnits")
    private var adUnits: List<String>? = null

    @SerializedName("tabs")
    private var tabs: List<SectionGroup>? = null

    /**
     * Read from "badgeItems" or "badges". If a payload has both, Gson keeps the one that appears
     * last.
     */
    @SerializedName("badgeItems", alternate = ["badges"])
    var badges: List<BadgesData>? = null
        private set

    @SerializedName("certifications")
    var certifications: List<String>? = null
        private set

    @SerializedName("saleStatus")
    var saleStatus: TextStyle? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * This is the textstyle2 TextStyle, imported under the alias SiloData. It is a different type
     * from the TextStyle used by saleStatus.
     */
    @SerializedName("silo")
    var siloData: SiloData? = null
        private set

    @SerializedName("state")
    var state: String? = null
        private set

    /**
     * Width and height stay 0 when their keys are missing.
     */
    @SerializedName("width", alternate = ["Width"])
    private var width = 0

    @SerializedName("height", alternate = ["Height"])
    private var height = 0

    @SerializedName("tags", alternate = ["Tags"])
    private var tags: List<KeyValuePairString>? = null
}
