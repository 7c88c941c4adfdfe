/*
 * Gson-mapped vehicle entry holding an icon URL and a title, both mutable and nullable.
 */
package app.viewdata2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VehicleData(
        @SerializedName("iconUrl") var iconUrl: String? = null,
        @SerializedName("title") var title: String? = null
)
