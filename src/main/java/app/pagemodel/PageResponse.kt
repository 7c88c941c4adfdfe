/*
 * Gson model of a page response with title, page type, sections and tracking data, each left null
 * when the JSON lacks its key.
 */
package app.pagemodel

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

class PageResponse {

    @SerializedName("title")
    val title: String? = null
    @SerializedName("pageType")
    val pageType: String? = null
    @SerializedName("sections")
    val sections: List<Section>? = null
    @SerializedName("tracking")
    val tracking: TrackingData? = null

}
