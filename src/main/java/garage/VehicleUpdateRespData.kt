/*
 * Carries only the tracking data returned after a vehicle update; null when the response omits it.
 */
package garage

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VehicleUpdateRespData(
      @SerializedName("tracking") val tracking: TrackingData? = null
)
