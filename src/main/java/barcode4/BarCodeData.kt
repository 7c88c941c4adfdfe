/*
 * Gson model that pairs a title, a list of sections and tracking data, read from the "title",
 * "sections" and "tracking" keys. Every field defaults to null, so a missing key leaves its field
 * null.
 */
package barcode4

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BarCodeData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("sections")
    val sections: List<Section>? = null,

    @SerializedName("tracking")
    val tracking: TrackingData? = null,
)
