/*
 * Gson-mapped pair of nullable strings under the capitalised JSON keys "Filename" and "Signature";
 * either stays null if its key is absent.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class InboxPostFileAttachData(

    @SerializedName("Filename")
    var filename: String? = null,

    @SerializedName("Signature")
    var signature: String? = null

)
