/*
 * Gson model for a header badge. Each property is filled from its JSON key, and most also accept a
 * capitalised alternate, so both "text" and "Text" land in text. Absent keys leave properties
 * null. The class is open so LogoData can extend it, and logo holds that subclass, so a badge's
 * logo carries every badge field plus its own.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.commons.style.StyleData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BadgesData : Section() {

    @SerializedName(value = "iconImageUrl", alternate = ["IconImageUrl"])
    var iconImageUrl: String? = null

    @SerializedName(value = "iconStyle", alternate = ["IconStyle"])
    var iconStyle: StyleData? = null

    @SerializedName(value = "text", alternate = ["Text"])
    var text: String? = null

    @SerializedName(value = "type", alternate = ["Type"])
    var type: String? = null

    @SerializedName(value = "action", alternate = ["Action"])
    var action: BaseActionData? = null

    @SerializedName(value = "badgeStyle", alternate = ["BadgeStyle"])
    var badgeStyle: StyleData? = null

    @SerializedName(value = "color", alternate = ["Color"])
    var color: String? = null

    @SerializedName(value = "suffix", alternate = ["Suffix"])
    var suffix: String? = null

    @SerializedName(value = "price", alternate = ["Price"])
    var price: String? = null

    @SerializedName(value = "value", alternate = ["Value"])
    var value: String? = null

    /**
     * Only the lowercase key "stylingId" is read here, with no capitalised alternate, so
     * "StylingId" in a payload is ignored; secondaryText below behaves the same.
     */
    @SerializedName("stylingId")
    var stylingId: String? = null

    @SerializedName("secondaryText")
    var secondaryText: String? = null

    @SerializedName(value = "logo", alternate = ["Logo"])
    var logo: LogoData? = null
}
