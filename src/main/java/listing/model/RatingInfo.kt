/*
 * Gson-mapped rating indicator holding a score, its full scale, a member-only flag, display text
 * and two buttons.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName

/**
 * The text property accepts either "text" or "label" as its JSON key, and every parameter defaults
 * to null, so any key may be missing.
 */
class RatingInfo (
    @SerializedName("rating")
    val rating: Double? = null,
    @SerializedName("fullRatingScore")
    val fullRatingScore: Int? = null,
    @SerializedName("isMemberOnly")
    val isMemberOnly: Boolean? = null,
    @SerializedName(value = "text", alternate = ["label"])
    val text: String? = null,
    @SerializedName("infoButton")
    val infoButton : ButtonData? = null,
    @SerializedName("reviewButton")
    val reviewButton : ButtonData? = null
)
