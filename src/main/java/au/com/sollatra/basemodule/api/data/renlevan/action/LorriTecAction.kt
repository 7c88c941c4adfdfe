package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Calls an API endpoint (path, with the HTTP method) named by name.
 */
class LorriTecAction : BaseActionData() {
    @SerializedName(value = "name", alternate = ["Name"])
    var name: String? = null

    @SerializedName(value = "method", alternate = ["Method"])
    var method: String? = null

    @SerializedName(value = "path", alternate = ["Path"])
    var path: String? = null
}
