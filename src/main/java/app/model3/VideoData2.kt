/*
 * Describes one video: ids, a direct URL, a list of encodings, a thumbnail, playback flags, size
 * and aspect ratio, a duration in whole seconds, an order, and player and account ids.
 */
package app.model3

import com.sollatra.torq_android_shared.api.model.TQEncondingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VideoData2 : BaseComponent() {
    @SerializedName("videoId") val videoId: String? = null
    @SerializedName("videoReferenceId") val videoReferenceId: String? = null
    /**
     * autoPlay, muted and controls are nullable, so absent keys give null, unlike the false
     * defaults in TextStyleData.
     */
    @SerializedName("autoPlay") val autoPlay: Boolean? = null
    @SerializedName("encodings") val encodings: List<TQEncondingData>? = null
    @SerializedName("videoUrl") val videoUrl: String? = null
    /**
     * Gson accepts either thumbnail or thumbnailUrl; if both appear, the later one in the JSON
     * wins. Only thumbnail is written out.
     */
    @SerializedName(value = "thumbnail", alternate = ["thumbnailUrl"]) val thumbnail: String? = null
    @SerializedName("videoType") val videoType: String? = null
    @SerializedName("muted") val muted: Boolean? = null
    @SerializedName("controls") val controls: Boolean? = null
    @SerializedName("aspectRatio") val aspectRatio: Float? = null
    @SerializedName("width") val width: Int? = null
    @SerializedName("height") val height: Int? = null
    @SerializedName("brightCoveAccountId") val brightCoveAccountId: String? = null
    /**
     * An Int, so a fractional JSON number here makes Gson's parse fail rather than round.
     */
    @SerializedName("videoDurationInSeconds") val videoDurationInSeconds: Int? = null
    @SerializedName("order") val order: Int? = null
    @SerializedName("playerId") val playerId: String? = null
}
