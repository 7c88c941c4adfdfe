package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Opens the inbox, at one conversation when conversationId is given.
 */
class OpenInboxActionData : BaseActionData() {
    @SerializedName(value = "conversationId", alternate = ["ConversationId"])
    var conversationId: String? = null
}
