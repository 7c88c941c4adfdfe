/*
 * Holds a media item's url, key and source, each nullable and named for Gson mapping.
 */
package data.media

import com.google.gson.annotations.SerializedName

class MediaSource(
    @SerializedName("url") private var url: String? = null,
    @SerializedName("key") private var key: String? = null,
    @SerializedName("source") private var source: String? = null) {

    companion object

}
