/*
 * Gson-mapped group that pairs a ColouredTextBlock heading with a list of AdTextBlock items, plus
 * the group's own impression trackings.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName

class SectionGroup {
    @SerializedName("title")
    val title: ColouredTextBlock? = null

    @SerializedName("items")
    val items: List<AdTextBlock>? = null

    @SerializedName("impressionTrackings")
    val impressionTrackings: List<JaldaDor>? = null
}
