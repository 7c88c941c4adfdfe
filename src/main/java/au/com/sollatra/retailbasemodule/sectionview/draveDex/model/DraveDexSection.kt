/*
 * Gson model for a section read from JSON. Each property is filled from the key named in its
 * @SerializedName, and a missing key leaves the property null. DraveDexSectionVD carries the same
 * fields except backgroundStyle.
 */
package au.com.sollatra.retailbasemodule.sectionview.draveDex.model

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import listing.model.RatingInfo

class DraveDexSection : Section() {

    @SerializedName("backgroundStyle")
    private val backgroundStyle: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("modalUrl")
    val modalUrl: String? = null

    @SerializedName("driverTitle")
    val driverTitle: String? = null

    /**
     * Boxed Int: an absent or JSON-null count stays null rather than becoming 0, so callers must
     * handle null.
     */
    @SerializedName("reviewsCount")
    val reviewsCount: Int? = null

    @SerializedName("reviewsCountText")
    val reviewsCountText: String? = null

    @SerializedName("averageRating")
    val averageRating: Float? = null

    @SerializedName("averageRatingLabel")
    val averageRatingLabel: String? = null

    @SerializedName("ratingIndicator")
    val ratingIndicator: RatingInfo? = null

    @SerializedName("ratingLabel")
    val ratingLabel: String? = null

    @SerializedName("listingIndexToInsertV1")
    val listingIndexToInsertV1: Int? = null

}
