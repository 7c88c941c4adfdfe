/*
 * Gson-serialized upload request body naming its content type and the file parts to send.
 */
package au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request

import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoUploadDataRequest : Serializable {

    @SerializedName("Content-Type")
    var contentType: String? = null

    /**
     * Defaults to an empty list, not null.
     */
    @SerializedName("Files")
    var files: List<VideoPartData>? = ArrayList()
}
