/*
 * Holds a vehicle's odometer, rego and id as strings from JSON, each null when absent.
 */
package garage

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VehicleSummaryData(
        @SerializedName("odometer") val odometer: String? = null,
        @SerializedName("rego") val rego: String? = null,
        @SerializedName("id") val id: String? = null
)
