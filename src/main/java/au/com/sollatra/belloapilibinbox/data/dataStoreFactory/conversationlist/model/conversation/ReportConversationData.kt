/*
 * Carries the reason code chosen when a conversation is reported, as a Gson-mapped Serializable
 * value.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ReportConversationData(
        @SerializedName("reasonCode")
        var reasonCode: String?

) : Serializable
