/*
 * Same shape as InboxGetCombineUrlAttachData: one nullable url mapped to the JSON key "url".
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InboxGetUrlAttachData(

    @SerializedName("url")
    var url: String? = null

)
