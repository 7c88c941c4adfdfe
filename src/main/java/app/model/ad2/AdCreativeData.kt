/*
 * Holds one ad creative as read from JSON by Gson: display text and images, a button and action,
 * video settings, and the URLs to call for views, viewability and video progress. Most fields
 * accept their camelCase key or a PascalCase alternate. Setters are private, so values come only
 * from deserialization, which writes the fields directly.
 */
package app.model.ad2

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import network3.NetworkDetailsData

@Instrumented
internal class AdCreativeData : NetworkDetailsData() {
    /**
     * Video progress URLs come one per milestone: 50, 75 and 100 percent here, with 25 percent at
     * the end of the class.
     */
    @SerializedName(value = "videoFirstPlayed50PercentTrackingUrl", alternate = ["VideoFirstPlayed50PercentTrackingUrl"])
    var videoFirstPlayed50PercentTrackingUrl: String? = null
        private set
    @SerializedName(value = "videoFirstPlayed75PercentTrackingUrl", alternate = ["VideoFirstPlayed75PercentTrackingUrl"])
    var videoFirstPlayed75PercentTrackingUrl: String? = null
        private set
    @SerializedName(value = "videoFirstPlayed100PercentTrackingUrl", alternate = ["VideoFirstPlayed100PercentTrackingUrl"])
    var videoFirstPlayed100PercentTrackingUrl: String? = null
        private set
    /**
     * Numeric and boolean fields keep their declared default, such as 0 here, when the key is
     * absent from the JSON.
     */
    @SerializedName(value = "position", alternate = ["Position"])
    var position: Int = 0
        private set
    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null
        private set
    @SerializedName(value = "subTitle", alternate = ["SubTitle"])
    var subTitle: String? = null
        private set
    @SerializedName(value = "description", alternate = ["Description"])
    var description: String? = null
        private set
    @SerializedName(value = "logoImageUrl", alternate = ["LogoImageUrl"])
    var logoImageUrl: String? = null
        private set
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl"])
    var imageUrl: String? = null
        private set
    @SerializedName(value = "viewButton", alternate = ["ViewButton"])
    var viewButton: ButtonData? = null
        private set
    @SerializedName(value = "action", alternate = ["Action"])
    var action: BaseActionData? = null
        private set
    @SerializedName(value = "viewTrackingUrl", alternate = ["ViewTrackingUrl"])
    private var viewTrackingUrl: String? = null
    /**
     * The list form has no PascalCase alternate, so only the exact key viewTrackingUrls fills it.
     */
    @SerializedName(value = "viewTrackingUrls")
    var viewTrackingUrls: List<String>? = null
        private set
    @SerializedName(value = "videoStartedTrackingUrl", alternate = ["VideoStartedTrackingUrl"])
    var videoStartedTrackingUrl: String? = null
        private set
    @SerializedName(value = "videoLoopedTrackingUrl", alternate = ["VideoLoopedTrackingUrl"])
    var videoLoopedTrackingUrl: String? = null
        private set
    @SerializedName(value = "videoUrl", alternate = ["VideoUrl"])
    var videoUrl: String? = null
        private set
    /**
     * Left at 0.0 when the JSON omits it; nothing here checks for a zero ratio.
     */
    @SerializedName(value = "videoAspectRatio", alternate = ["VideoAspectRatio"])
    var videoAspectRatio: Double = 0.0
        private set
    @SerializedName(value = "autoPlay", alternate = ["AutoPlay"])
    var autoPlay: Boolean = false
        private set
    @SerializedName(value = "muteOnStart", alternate = ["MuteOnStart"])
    var muteOnStart: Boolean = false
        private set
    /**
     * The percentage is taken as sent in the JSON, with no range check, and is 0 when absent.
     */
    @SerializedName(value = "autoPlayOnViewPercentage", alternate = ["AutoPlayOnViewPercentage"])
    var autoPlayOnViewPercentage: Float = 0f
        private set
    @SerializedName(value = "viewabilityTrackingUrl", alternate = ["ViewabilityTrackingUrl"])
    private var viewabilityTrackingUrl: String? = null
    /**
     * Like viewTrackingUrls, this list is filled only from its camelCase key.
     */
    @SerializedName(value = "viewabilityTrackingUrls")
    var viewabilityTrackingUrls: List<String>? = null
        private set
    /**
     * Together with viewabilityMinimumTimeInSeconds, this carries the required in-view share and
     * time exactly as received; neither value is checked or clamped here.
     */
    @SerializedName(value = "viewabilityInViewPercentage", alternate = ["ViewabilityInViewPercentage"])
    var viewabilityInViewPercentage: Float = 0f
        private set
    @SerializedName(value = "viewabilityMinimumTimeInSeconds", alternate = ["ViewabilityMinimumTimeInSeconds"])
    var viewabilityMinimumTimeInSeconds: Int = 0
        private set
    /**
     * This is the first video progress milestone, stored after the viewability fields rather than
     * with the other three.
     */
    @SerializedName(value = "videoFirstPlayed25PercentTrackingUrl", alternate = ["VideoFirstPlayed25PercentTrackingUrl"])
    var videoFirstPlayed25PercentTrackingUrl: String? = null
        private set
}
