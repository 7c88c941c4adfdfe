/*
 * A Section subtype that carries one YouTube video. The shared fields, such as sectionType and
 * tracking, come from Section.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * A YouTube video of the item.
 */
open class DetailYoutubeSectionData : Section() {
    /**
     * Each key here is also read in PascalCase. If both spellings appear, Gson keeps the last one
     * it reads.
     */
    @SerializedName(value = "videoId", alternate = ["VideoId"])
    var videoId: String? = null

    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "thumbnailUrl", alternate = ["ThumbnailUrl"])
    var thumbnailUrl: String? = null

    @SerializedName(value = "url", alternate = ["Url"])
    var url: String? = null
}
