package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request

import au.com.sollatra.belloinboxmodule.model.CombineRequest

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The request of post combine url
 */
@Instrumented
data class InboxPostCombineRequestAttachData(

    @SerializedName("auth")
    var auth: String? = null,

    @SerializedName("url")
    var url: String,

    @SerializedName("data")
    var body: CombineRequest
)
