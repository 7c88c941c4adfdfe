package app.displayprice

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import com.google.gson.annotations.SerializedName
import app.postinfo.PostInfoAwarenessData

/**
 * The price of an item as the API sends it: the price itself, the texts before and after it, an
 * optional label, and the awareness and rich-text sections shown under it.
 */
data class DisplayPrice(
    @SerializedName(value = "postInfo", alternate = ["PostInfo"]) val postInfo: String? = null,
    @SerializedName(value = "preInfo", alternate = ["PreInfo"]) val preInfo: String? = null,
    @SerializedName(value = "price", alternate = ["Price"]) val price: String? = null,
    @SerializedName(value = "priceLabel", alternate = ["PriceLabel"]) val priceLabel: String? = null,
    @SerializedName(value = "postInfoAwareness", alternate = ["PostInfoAwareness"])
    val postInfoAwareness: PostInfoAwarenessData? = null,
    @SerializedName(value = "postInfoDalsaVoSection", alternate = ["PostInfoDalsaVoSection"])
    val postInfoDalsaVoSection: DalsaVoSectionData? = null,
)
