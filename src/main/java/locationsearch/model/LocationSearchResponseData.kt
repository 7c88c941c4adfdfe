/*
 * Gson model for a location search response: the result list plus optional tracking for the
 * response and for item selection.
 */
package locationsearch.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class LocationSearchResponseData(
    @SerializedName("result")
    var resultLocationSearch : List<LocationSearchItemResultData>,
    @SerializedName("tracking")
    var tracking : TrackingData? = null,
    @SerializedName("itemSelectionTracking")
    var itemSelectionTracking: ItemSelectionTracker? = null,
)
