/*
 * Describes sell data parsed by Gson: a title, a button list and tracking data read from the JSON
 * key tracking, each null when absent.
 */
package sell

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellData (
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null,

    @SerializedName("tracking")
    val trackingData: TrackingData? = null
)
