package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The request of post url
 */
@Instrumented
data class InboxPostRequestAttachData(

    @SerializedName("auth")
    var auth: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("params")
    var params: Map<String, String>
)
