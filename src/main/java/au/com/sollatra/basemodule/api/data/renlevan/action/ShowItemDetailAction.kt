package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Opens the details of one item (id) of a silo ("Stock", "Editorial"); webLinkUrl is the item's
 * page on the web.
 */
class ShowItemDetailAction : BaseActionData() {
    @SerializedName(value = "silo", alternate = ["Silo"])
    var silo: String? = null

    @SerializedName(value = "id", alternate = ["Id"])
    var id: String? = null

    @SerializedName(value = "webLinkUrl", alternate = ["WebLinkUrl"])
    var webLinkUrl: String? = null
}
