package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Starts the ad upload of one ad (adId); the upload address is the action's url.
 */
class SolteRioActionData : BaseActionData() {
    @SerializedName(value = "adId", alternate = ["AdId"])
    var adId: String? = null
}
