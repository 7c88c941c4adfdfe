package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A virtual tour of the item: its configuration address and cover image.
 */
class MediaVirtualTourData : Serializable {
    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "configURL", alternate = ["ConfigURL"])
    var configURL: String? = null

    @SerializedName(value = "coverImageUrl", alternate = ["CoverImageUrl"])
    var coverImageUrl: String? = null
}
