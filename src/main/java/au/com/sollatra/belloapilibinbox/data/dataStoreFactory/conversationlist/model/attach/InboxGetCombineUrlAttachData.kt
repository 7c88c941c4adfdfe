/*
 * Gson-mapped holder for one url under the JSON key "url"; it stays null when that key is absent.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InboxGetCombineUrlAttachData(

    @SerializedName("url")
    var url: String? = null

)
