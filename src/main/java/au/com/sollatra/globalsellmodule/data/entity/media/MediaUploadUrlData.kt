/*
 * Mutable holder for upload URL strings parsed by Gson; each property stays null when its key is
 * missing from the response.
 */
package au.com.sollatra.globalsellmodule.data.entity.media

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class MediaUploadUrlData : Serializable {

    @SerializedName("url")
    var url: String? = null

    @SerializedName("combineRequestUrl")
    var combineRequestUrl: String? = null

    @SerializedName("imageServer")
    var imageServer: String? = null

    @SerializedName("videoServer")
    var videoServer: String? = null

}
