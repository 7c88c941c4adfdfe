package search

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * @param done - Is a tracking that will be tracked when done button is tapped.
 * @param dismiss - Is a tracking that will be tracked when dismiss button is tapped.
 * @param back - Is a tracking that will be tracked when back button is tapped.
 * @param pageView - Is a tracking that will be tracked when the page is viewed.
 */
data class NonAspectTrackingData(
    @SerializedName("done")
    val done: TrackingData? = null,

    @SerializedName("dismiss")
    val dismiss: TrackingData? = null,

    @SerializedName("back")
    val back: TrackingData? = null,

    @SerializedName("pageView")
    val pageView: TrackingData? = null

)
