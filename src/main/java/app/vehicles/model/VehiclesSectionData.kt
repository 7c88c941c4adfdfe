/*
 * A Gson-mapped vehicles section holding a title, text, vehicle items and tracking data; each
 * field is null when absent.
 */
package app.vehicles.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class VehiclesSectionData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("items")
    var items: List<VehicleItemData>? = null,
    @SerializedName("tracking")
    var tracking: TrackingData? = null
)
