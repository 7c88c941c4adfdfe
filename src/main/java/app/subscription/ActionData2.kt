/*
 * Gson model for an action: its type, tracking data, and a path and method. Every field is
 * nullable and defaults to null.
 */
package app.subscription

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

class ActionData2(
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("method") val method: String? = null
)
