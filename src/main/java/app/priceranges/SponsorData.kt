/*
 * Gson model for a sponsor: optional title and image URL.
 */
package app.priceranges

import com.google.gson.annotations.SerializedName

data class SponsorData (

    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl:  String? = null,
)
