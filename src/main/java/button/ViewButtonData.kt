package button

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import contactseller.data.ActionContactSellerData

/**
 * A contact-seller button as the response sends it: its title, style and action. Fields stay null
 * when their keys are absent.
 */
class ViewButtonData {
    @SerializedName("action")
    var action: ActionContactSellerData? = null

    @SerializedName(value = "style", alternate = ["Style"])
    var style: StyleBaseData? = null

    @SerializedName("title")
    var title: String? = null
}
