package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import com.google.gson.annotations.SerializedName

/**
 * One step of a steps carousel: its icon, title and subtitle. Absent keys stay null.
 */
data class CarouselItem(
    @SerializedName("iconName") val iconName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
)
