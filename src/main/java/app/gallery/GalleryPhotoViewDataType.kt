package app.gallery

import com.google.gson.annotations.SerializedName

/**
 * The photo item of a gallery section as the API sends it: the vehicle's title and subtitle, its
 * price with the texts around it, and the photo and manufacturer logo urls.
 */
data class GalleryPhotoViewDataType(
    @SerializedName(value = "title", alternate = ["Title"]) val title: String? = null,
    @SerializedName(value = "subTitle", alternate = ["SubTitle"]) val subTitle: String? = null,
    @SerializedName(value = "prePriceInfo", alternate = ["PrePriceInfo"]) val prePriceInfo: String? = null,
    @SerializedName(value = "price", alternate = ["Price"]) val price: String? = null,
    @SerializedName(value = "postPriceInfo", alternate = ["PostPriceInfo"]) val postPriceInfo: String? = null,
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"]) val imageUrl: String? = null,
    @SerializedName(value = "manufacturerUrl", alternate = ["ManufacturerUrl"]) val manufacturerUrl: String? = null,
)
