package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * A 360° spin of the car: its cover image and the address of the spin viewer.
 */
open class SpinCarSectionData : Section() {
    @SerializedName(value = "sectionId", alternate = ["SectionId"])
    var sectionId: String? = null

    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
    var imageUrl: String? = null

    @SerializedName(value = "url", alternate = ["Url"])
    var url: String? = null
}
