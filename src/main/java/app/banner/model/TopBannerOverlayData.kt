/*
 * Gson model for text shown over a top banner, with an optional icon given by URL or name and a
 * style; every field defaults to null.
 */
package app.banner.model

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName

data class TopBannerOverlayData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("style")
    val style: StyleBaseData? = null
)
