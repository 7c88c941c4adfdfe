/*
 * Gson model of the home payload: a list of sections, a separate unmissableJaldaDor section, and
 * tracking data read from the "tracking" key. Each is null when missing.
 */
package home

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class HomeData(
        @SerializedName("sections")
        val sections: List<Section>? = null,
        @SerializedName("unmissableJaldaDor")
        val unmissableJaldaDor: Section? = null,
        @SerializedName("tracking")
        val trackingData: TrackingData? = null)
