package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.tradeInCarousel

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName

class DalviLiaSectionData : Section() {
    @SerializedName("backgroundStyle")
    val backgroundStyle: String? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Null when the key is absent, so callers must handle null as well as an empty list.
     */
    @SerializedName("items")
    val items: List<DalviLiaItemData>? = null
}
