package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.tradeInCarousel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so every field type added must also be serializable.
 */
class DalviLiaItemData : Serializable {
    @SerializedName("tipNumber")
    val tipNumber: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null
}
