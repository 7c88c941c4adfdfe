/*
 * A Section subtype for one video. Gson reads it, accepting each key in PascalCase as well, and
 * leaves each absent key null. The video is named by several ids and a provider, its look by a
 * thumbnail, caption and titles, and its playback tracking by a separate VideoTracking object.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero

import app.model.media.VideoTracking
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/**
 * One video: the player and account that serve it, its cover and caption, and how its playback is tracked.
 */
open class SingleVideoSectionData : Section() {
    /**
     * id and videoId are two separate keys; neither is filled in from the other.
     */
    @SerializedName(value = "id", alternate = ["Id"])
    var id: String? = null

    @SerializedName(value = "title", alternate = ["Title"])
    var title: String? = null

    @SerializedName(value = "subtitle", alternate = ["Subtitle"])
    var subtitle: String? = null

    @SerializedName(value = "thumbnailUrl", alternate = ["ThumbnailUrl"])
    var thumbnailUrl: String? = null

    @SerializedName(value = "videoId", alternate = ["VideoId"])
    var videoId: String? = null

    @SerializedName(value = "accountId", alternate = ["AccountId"])
    var accountId: String? = null

    @SerializedName(value = "playerId", alternate = ["PlayerId"])
    var playerId: String? = null

    @SerializedName(value = "provider", alternate = ["Provider"])
    var provider: String? = null

    @SerializedName(value = "caption", alternate = ["Caption"])
    var caption: String? = null

    /**
     * duration is a number and durationLabel is display text. Neither is derived from the other
     * here, so the two can disagree, for example 90 beside a label that reads otherwise.
     */
    @SerializedName(value = "duration", alternate = ["Duration"])
    var duration: Int? = null

    @SerializedName(value = "durationLabel", alternate = ["DurationLabel"])
    var durationLabel: String? = null

    /**
     * A boxed Boolean. Null means the JSON gave no value, and a reader must tell that apart from
     * false and choose its own default.
     */
    @SerializedName(value = "autoPlay", alternate = ["AutoPlay"])
    var autoPlay: Boolean? = null

    @SerializedName(value = "url", alternate = ["Url"])
    var url: String? = null

    @SerializedName(value = "videoTracking", alternate = ["VideoTracking"])
    var videoTracking: VideoTracking? = null
}
