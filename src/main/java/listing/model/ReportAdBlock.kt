/*
 * Gson-mapped report-ad control that carries a type string, a ShowReportAdAction, a style, a title
 * and event trackings.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdAction
import com.google.gson.annotations.SerializedName

class ReportAdBlock {
    @SerializedName("type")
    val type: String? = null

    /**
     * Both lower-case and capitalised keys are accepted for action and style, so either payload
     * spelling fills the same property.
     */
    @SerializedName(value = "action", alternate = ["Action"])
    val action: ShowReportAdAction? = null

    @SerializedName(value = "style", alternate = ["Style"])
    val style: StyleBaseData? = null

    /**
     * The title may arrive as "title", "Text", "Label" or "Title"; when several are present, Gson
     * keeps whichever one it reads last.
     */
    @SerializedName(value = "title", alternate = ["Text", "Label", "Title"])
    val title: String? = null

    @SerializedName("eventTrackings")
    val eventTrackings: EventTrackingsData? = null
}
