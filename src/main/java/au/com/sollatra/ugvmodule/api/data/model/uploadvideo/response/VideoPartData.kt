/*
 * A Gson-mapped file part: filename plus signature.
 */
package au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoPartData : Serializable {

    @SerializedName("Filename")
    val filename: String? = null

    /**
     * Private; only Gson reflection sets or reads it.
     */
    @SerializedName("Signature")
    private val signature: String? = null
}
