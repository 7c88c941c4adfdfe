/*
 * One video of the item. Gson reads it, accepting each key in PascalCase as well, and leaves
 * absent keys null.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A video of the item and its cover image.
 */
class MediaVideoData : Serializable {
    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "videoType", alternate = ["VideoType"])
    var videoType: String? = null

    /**
     * The ID suffix is upper case in both spellings, so a key written as videoConversionId is not
     * read.
     */
    @SerializedName(value = "videoConversionID", alternate = ["VideoConversionID"])
    var videoConversionID: String? = null

    @SerializedName(value = "coverImageUrl", alternate = ["CoverImageUrl"])
    var coverImageUrl: String? = null
}
