/*
 * Describes the top-level JSON shape of a conversation action popup, read by Gson through the
 * serialized names, with a conversation id, an action type and a list of content sections.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
@Instrumented
data class ActionPopupData(
    @SerializedName("conversationId") val conversationId: String? = null,
    @SerializedName("actionType") var actionType: String? = null,
    @SerializedName("content") var content: List<ContentPopupData>? = null,
) : Serializable
