/*
 * Gson-mapped carousel section with a background style, a title and a list of DalviLiaItemData
 * entries.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.tradeInCarousel

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

class DalviLiaSectionData : Section() {
    @SerializedName("backgroundStyle")
    val backgroundStyle: String? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Null when the key is absent, which differs from an empty list.
     */
    @SerializedName("items")
    val items: List<DalviLiaItemData>? = null
}
