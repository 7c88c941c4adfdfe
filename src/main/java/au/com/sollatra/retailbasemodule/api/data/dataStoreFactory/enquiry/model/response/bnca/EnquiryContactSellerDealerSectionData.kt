/*
 * Holds one seller or dealer contact entry: display text, tooltip and footer, a selected flag, the
 * phone number in two forms, seller and call-connect identifiers, and a list of buttons. Gson sets
 * every property from the key of the same name.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryContactSellerDealerSectionData : Section() {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("subTitle")
    val subTitle: String? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("footerText")
    val footerText: String? = null
    @SerializedName("tooltipText")
    val tooltipText: String? = null
    /**
     * Nullable Boolean, so a missing key gives null, which is not the same as false.
     */
    @SerializedName("selected")
    val selected: Boolean? = null
    @SerializedName("numberForDisplay")
    val numberForDisplay: String? = null
    /**
     * Comes from its own JSON key; nothing here derives it from numberForDisplay, so the two
     * values can differ.
     */
    @SerializedName("numberForDialling")
    val numberForDialling: String? = null
    @SerializedName("sellerId")
    val sellerId: String? = null
    @SerializedName("callConnectCode")
    val callConnectCode: String? = null
    /**
     * A separate string from callConnectCode; the class does not link the two.
     */
    @SerializedName("callConnectCodeText")
    val callConnectCodeText: String? = null

    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null
}
