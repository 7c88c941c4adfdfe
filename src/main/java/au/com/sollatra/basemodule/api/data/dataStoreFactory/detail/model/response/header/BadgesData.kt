/*
 * Maps a badge section from a header response. Most keys are accepted in either lower or
 * capitalised form through Gson alternates, while secondaryText, stylingId and tooltipContent
 * match only their exact key. The class is open so LogoData can extend it, and its logo field is
 * itself a LogoData, so a badge can nest another badge-shaped object.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BadgesData : Section() {
    /**
     * When the JSON holds both the key and its alternate, Gson keeps whichever value it reads
     * last.
     */
    @SerializedName(value = "action", alternate = ["Action"]) val action: BaseActionData? = null
    @SerializedName(value = "badgeStyle", alternate = ["BadgeStyle"]) val badgeStyle: StyleBaseData? =
        null
    @SerializedName(value = "color", alternate = ["Color"]) val color: String? = null
    @SerializedName(value = "iconImageUrl", alternate = ["IconImageUrl"]) val iconImageUrl: String? =
        null
    @SerializedName(value = "iconStyle", alternate = ["IconStyle"]) val iconStyle: StyleBaseData? =
        null
    @SerializedName(value = "logo", alternate = ["Logo"]) val logo: LogoData? = null
    @SerializedName(value = "price", alternate = ["Price"]) val price: String? = null
    @SerializedName("secondaryText") val secondaryText: String? = null
    @SerializedName("stylingId") val stylingId: String? = null
    @SerializedName(value = "suffix", alternate = ["Suffix"]) val suffix: String? = null
    @SerializedName(value = "text", alternate = ["Text"]) val text: String? = null
    @SerializedName("tooltipContent") val tooltipContent: String? = null
    @SerializedName(value = "type", alternate = ["Type"]) val type: String? = null
    @SerializedName(value = "value", alternate = ["Value"]) val value: String? = null
}
