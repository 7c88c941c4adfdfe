/*
 * Holds rating data that Gson fills by serialized name. Every field defaults to null, so any key
 * missing from the JSON stays null rather than getting a zero or false value.
 */
package ratings

import au.com.sollatra.basemodule.api.data.commons.ButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property is a var, so callers can change values after parsing.
 */
@Instrumented
data class RatingIndicator (
        @SerializedName("fullRatingScore")
        var fullRatingScore: Int? = null,

        @SerializedName("infoButton")
        var infoButton: ButtonData? = null,

        @SerializedName("reviewButton")
        var reviewButton: ButtonData? = null,

        @SerializedName("isMemberOnly")
        var isMemberOnly: Boolean? = null,

        @SerializedName("rating")
        var rating: Float? = null
)
