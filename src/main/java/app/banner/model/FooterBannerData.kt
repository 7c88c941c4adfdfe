/*
 * Gson wrapper that holds the footer banner's optional button, read from the "button" key.
 */
package app.banner.model

import com.google.gson.annotations.SerializedName

data class FooterBannerData(
    @SerializedName("button")
    val button: ButtonFooterBannerData? = null
)
