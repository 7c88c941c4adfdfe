package locationsearch.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * Tracking sent when the user selects an item of the location search results.
 */
data class ItemSelectionTracker(
    @SerializedName("tracking")
    val tracking: TrackingData? = null,
)
