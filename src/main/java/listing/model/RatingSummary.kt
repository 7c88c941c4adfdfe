/*
 * Gson-mapped rating summary that joins a label and value with nested Section items, a RatingInfo
 * indicator, a web link action, a tooltip string, impression trackings and TalroVikRatingData.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.api.data.renlevan.action.weblink.WebLinkAction
import com.google.gson.annotations.SerializedName

/**
 * The indicator fills the same RatingInfo from either "ratingIndicator" or
 * "sellerReviewIndicator", and talroVikRatingData is read from the key "talroVikRating" rather
 * than from its property name.
 */
class RatingSummary(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("items")
    val items: List<Section>? = null,
    @SerializedName(value = "ratingIndicator", alternate = ["sellerReviewIndicator"])
    val ratingIndicator: RatingInfo? = null,
    @SerializedName("action")
    val action: WebLinkAction? = null,
    @SerializedName("labelTooltip")
    val labelTooltip: String? = null,
    @SerializedName("impressionTrackings")
    val impressionTrackings: List<JaldaDor>? = null,
    @SerializedName("talroVikRating")
    val talroVikRatingData: TalroVikRatingData? = null
)
