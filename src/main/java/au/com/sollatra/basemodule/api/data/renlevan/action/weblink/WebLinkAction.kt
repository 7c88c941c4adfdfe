package au.com.sollatra.basemodule.api.data.renlevan.action.weblink

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Opens the action's url: in the app's browser unless openInExternalBrowser is set, after signing
 * in when shouldAuthenticate is set.
 */
class WebLinkAction : BaseActionData() {
    @SerializedName(value = "shouldAuthenticate", alternate = ["ShouldAuthenticate"])
    var shouldAuthenticate: Boolean? = null

    @SerializedName(value = "openInExternalBrowser", alternate = ["OpenInExternalBrowser"])
    var openInExternalBrowser: Boolean? = null

    @SerializedName(value = "key", alternate = ["Key"])
    var key: String? = null
}
