/*
 * Describes one selectable action in a conversation popup, parsed by Gson and Serializable so it
 * can be passed as a whole.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The JSON key "action" fills actionPopup, so renaming the property keeps parsing intact while
 * changing the annotation does not.
 */
@Instrumented
data class PopupConversationActionData(
        @SerializedName("type")
        var type: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("label")
        var label: String?,
        @SerializedName("action")
        var actionPopup: ActionPopupData?
) : Serializable
