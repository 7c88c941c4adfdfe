package au.com.sollatra.basemodule.api.data.commons.tracking.fabric

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * A share action: the text to share, tracked with the action's tracking.
 */
class ActionData : BaseActionData() {
    @SerializedName(value = "text", alternate = ["Text"])
    var text: String? = null
}
