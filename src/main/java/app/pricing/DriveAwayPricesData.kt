package app.pricing

import com.google.gson.annotations.SerializedName

/**
 * The drive-away prices link of a listing: a label and the link with its text. Absent keys stay
 * null.
 */
data class DriveAwayPricesData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("linkText") val linkText: String? = null
)
