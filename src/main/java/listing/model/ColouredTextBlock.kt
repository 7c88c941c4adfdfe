/*
 * Gson-mapped text with text and background colours plus impression trackings; the colours stay
 * raw strings, since nothing here parses them.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName

class ColouredTextBlock {
    @SerializedName("text")
    val text: String? = null

    @SerializedName("textColour")
    val textColour: String? = null

    @SerializedName("bgColour")
    val bgColour: String? = null

    @SerializedName("impressionTrackings")
    val impressionTrackings: List<JaldaDor>? = null
}
