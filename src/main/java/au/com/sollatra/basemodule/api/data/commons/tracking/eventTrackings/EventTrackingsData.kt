package au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The tracking sent when the user confirms, cancels, or cannot use the feature.
 */
data class EventTrackingsData(
    @SerializedName("confirmed")
    val confirmed: TrackingData? = null,
    @SerializedName("cancelled")
    val cancelled: TrackingData? = null,
    @SerializedName("notCompatible")
    val notCompatible: TrackingData? = null,
) : Serializable
