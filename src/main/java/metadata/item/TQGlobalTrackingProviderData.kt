/*
 * Holds three Gson-mapped tracking entries for click, page-load and widget-load events, read from
 * slash-separated JSON keys; an absent key leaves its field null.
 */
package metadata.item

import com.sollatra.torq_android_shared.api.model.metadata.TQEventMerlinTrackingData
import com.google.gson.annotations.SerializedName

data class TQGlobalTrackingProviderData(
    @SerializedName("event/merlin/click")
    val click: TQEventMerlinTrackingData? = null,
    @SerializedName("event/merlin/page-load")
    val pageLoad: TQEventMerlinTrackingData? = null,
    @SerializedName("event/merlin/widget-load")
    val widgetLoad: TQEventMerlinTrackingData? = null,
)
