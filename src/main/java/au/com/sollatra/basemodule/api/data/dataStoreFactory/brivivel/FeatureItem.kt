package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import com.google.gson.annotations.SerializedName

/**
 * One feature of a features section: an icon, the hex colour it is tinted with, and its text.
 * Absent keys stay null.
 */
data class FeatureItem(
    @SerializedName("iconName") val iconName: String? = null,
    @SerializedName("iconTintHexColour") val iconTintHexColour: String? = null,
    @SerializedName("text") val text: String? = null
)
