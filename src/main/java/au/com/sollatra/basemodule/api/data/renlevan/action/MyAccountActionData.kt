/*
 * An account-page action read by Gson, with each key also accepted in PascalCase. It extends
 * BaseActionData, so these fields add to whatever that base holds.
 */
package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * An action of the account pages: the page or step it opens (actionName, tabKey, product, id), the call it makes (path, method) and how a link opens.
 */
class MyAccountActionData : BaseActionData() {
    @SerializedName(value = "actionName", alternate = ["ActionName"])
    var actionName: String? = null

    /**
     * This flag and the two after it are boxed Booleans. An absent key gives null rather than
     * false, so a reader must pick the default.
     */
    @SerializedName(value = "shouldAuthenticate", alternate = ["ShouldAuthenticate"])
    var shouldAuthenticate: Boolean? = null

    @SerializedName(value = "openInExternalBrowser", alternate = ["OpenInExternalBrowser"])
    var openInExternalBrowser: Boolean? = null

    @SerializedName(value = "openInPopup", alternate = ["OpenInPopup"])
    var openInPopup: Boolean? = null

    @SerializedName(value = "product", alternate = ["Product"])
    var product: String? = null

    @SerializedName(value = "id", alternate = ["Id"])
    var id: String? = null

    @SerializedName(value = "tabKey", alternate = ["TabKey"])
    var tabKey: String? = null

    /**
     * conversationId and vehicleId are ids kept beside id. All are strings, so a numeric JSON
     * value still reads, as its text.
     */
    @SerializedName(value = "conversationId", alternate = ["ConversationId"])
    var conversationId: String? = null

    /**
     * path and method describe a call, as they do in LorriTecAction, while endpoint is read from
     * its own key.
     */
    @SerializedName(value = "path", alternate = ["Path"])
    var path: String? = null

    @SerializedName(value = "method", alternate = ["Method"])
    var method: String? = null

    @SerializedName(value = "endpoint", alternate = ["Endpoint"])
    var endpoint: String? = null

    @SerializedName(value = "vehicleId", alternate = ["VehicleId"])
    var vehicleId: String? = null
}
