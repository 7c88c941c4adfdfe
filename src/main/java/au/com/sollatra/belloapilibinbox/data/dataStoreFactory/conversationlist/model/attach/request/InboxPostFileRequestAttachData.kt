package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File

/**
 * The request of post file url
 */
@Instrumented
data class InboxPostFileRequestAttachData(

    @SerializedName("auth")
    var auth: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("file")
    var file: File? = null,

    @SerializedName("mimeType")
    var mimeType: String? = null
)
