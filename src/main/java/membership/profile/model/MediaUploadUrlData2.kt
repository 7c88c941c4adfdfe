/*
 * Holds the upload URLs read from JSON: a combine-request URL, an image server, a plain URL and a
 * video server, each nullable.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MediaUploadUrlData2(
    @SerializedName("combineRequestUrl")
    val combineRequestUrl: String? = null,
    @SerializedName("imageServer")
    val imageServer: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("videoServer")
    val videoServer: String? = null
){
    /**
     * Replaces the generated data-class toString with a fixed format that prints all four fields.
     */
    override fun toString(): String {
        return "MediaUploadURLData(combineRequestUrl=$combineRequestUrl, imageServer=$imageServer, url=$url, videoServer=$videoServer)"
    }


}
