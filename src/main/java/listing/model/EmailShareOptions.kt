/*
 * Gson-mapped email share setup: a title, body text, a list of OptionReportData choices and
 * tracking data, each null when missing from the JSON.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

class EmailShareOptions {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("emailBody")
    val emailBody: String? = null

    @SerializedName("options")
    val options: List<OptionReportData>? = null

    @SerializedName("tracking")
    val tracking: TrackingData? = null
}
