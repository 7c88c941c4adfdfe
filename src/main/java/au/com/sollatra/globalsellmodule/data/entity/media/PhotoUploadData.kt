/*
 * Gson model for a photo's file name and signature; the keys must be capitalized exactly, because
 * matching is case-sensitive.
 */
package au.com.sollatra.globalsellmodule.data.entity.media

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class PhotoUploadData : Serializable {

    @SerializedName("Filename")
    var fileName: String? = null

    @SerializedName("Signature")
    var signature: String? = null
}
