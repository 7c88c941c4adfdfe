/*
 * Holds a video block parsed from JSON by Gson: ids, title, width and height, a poster link,
 * playback flags and a list of encodings. Absent keys stay null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.api.model.TQEncondingData

/**
 * A Brightcove video in an editorial: account, size, poster and encodings.
 */
@Instrumented
class VideoData : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("accountId")
    val accountId: String? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("width")
    val width: Int? = null
    @SerializedName("height")
    val height: Int? = null
    /**
     * Encodings use the shared API model's TQEncondingData type; a missing key leaves the list
     * null, not empty.
     */
    @SerializedName("encodings")
    val encodings: List<TQEncondingData>? = null
    @SerializedName("posterUrl")
    val posterUrl: String? = null
    @SerializedName("autoplay")
    val autoplay: Boolean? = null
    @SerializedName("muted")
    val muted: Boolean? = null
}
