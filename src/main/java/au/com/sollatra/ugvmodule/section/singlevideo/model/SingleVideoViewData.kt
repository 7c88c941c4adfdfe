/*
 * Carries one video section's settings, passed in through the constructor, together with mutable
 * playback state such as mute, playing, visibility, position and the player instance. Equality,
 * hashing and the text form use only the sixteen constructor properties. Two instances with
 * different playback state still compare equal, and changing a body property such as
 * currentPosition leaves the hash unchanged. sectionType and aspectRatio are var, so changing them
 * does alter the hash of an object already stored in a hashed collection.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import java.io.Serializable

class SingleVideoViewData(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData?,
    private var videoId: String? = null,
    private var playerId: String? = null,
    val encodingUrl: String? = null,
    private var videoApiUrl: String? = null,
    val encoding: String? = null,
    var aspectRatio: Double? = null,
    val thumbnailUrl: String? = null,
    val autoPlay: Boolean? = null,
    private var url: String? = null,
    val videoPlaybackTrackingVD: VideoPlaybackTrackingVD? = null,
    val isLocalVideo: Boolean? = false,
) : SectionViewData(), Serializable {

    var mute: Boolean = false

    var isFragmentVisible: Boolean =false

    var isPlaying: Boolean = false

    var isDetailPage: Boolean =true

    var hasAnError: Boolean =false

    private var showPlayButtonIcon: Boolean = true

    var currentPosition: Long? = null

    private var videoDuration: Long? = null

    private var totalDuration: Long? = null

    var videoLifeCycler: Lifecycle.Event? = null

    private var isHidden: Boolean = false

    /**
     * Held as an ObservableField so data binding can watch the text. The field object itself stays
     * the same and only its content changes.
     */
    val videoDurationString = ObservableField<String>()

    @Transient
    var player: ExoPlayer? = null

    private var isVideoReady = ObservableBoolean(false)

    var firstOpen: Boolean = true

    var showControllers: Boolean = true


    /**
     * Compares only the constructor properties, one by one with ==, and returns false at the first
     * difference. Nested trackingViewData and videoPlaybackTrackingVD are compared through their
     * own equals, and aspectRatio through boxed Double equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleVideoViewData) return false

        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (paddingType != other.paddingType) return false
        if (viewTrackingUrl != other.viewTrackingUrl) return false
        if (trackingViewData != other.trackingViewData) return false
        if (videoId != other.videoId) return false
        if (playerId != other.playerId) return false
        if (encodingUrl != other.encodingUrl)   return false
        if (videoApiUrl != other.videoApiUrl) return false
        if (encoding != other.encoding) return false
        if (aspectRatio != other.aspectRatio) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (autoPlay != other.autoPlay) return false
        if (url != other.url) return false
        if (videoPlaybackTrackingVD != other.videoPlaybackTrackingVD) return false
        if (isLocalVideo != other.isLocalVideo) return false

        return true
    }

    /**
     * Folds the same sixteen properties as equals, in the same order, with the factor 31, wrapping
     * on Int overflow. A null property adds 0 through Kotlin's nullable hashCode, so nulls never
     * throw. For example, with every property null except the default isLocalVideo false, each
     * step gives 0 until the last adds Boolean false's hash 1237, so the result is 1237.
     */
    override fun hashCode(): Int {
        var result = sectionType.hashCode()
        result = 31 * result + separatorType.hashCode()
        result = 31 * result + paddingType.hashCode()
        result = 31 * result + viewTrackingUrl.hashCode()
        result = 31 * result + trackingViewData.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + encodingUrl.hashCode()
        result = 31 * result + videoApiUrl.hashCode()
        result = 31 * result + encoding.hashCode()
        result = 31 * result + aspectRatio.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + autoPlay.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + videoPlaybackTrackingVD.hashCode()
        result = 31 * result + isLocalVideo.hashCode()

        return result
    }

    /**
     * Lists the same constructor properties as equals, so playback state such as isPlaying or
     * currentPosition never appears in the output.
     */
    override fun toString(): String {
        return "SingleVideoViewData(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, viewTrackingUrl=$viewTrackingUrl, trackingViewData=$trackingViewData, videoId=$videoId, playerId=$playerId, encodingUrl=$encodingUrl, videoApiUrl=$videoApiUrl, encoding=$encoding, aspectRatio=$aspectRatio, thumbnailUrl=$thumbnailUrl, autoPlay=$autoPlay, url=$url, videoPlaybackTrackingVD=$videoPlaybackTrackingVD, isLocalVideo=$isLocalVideo)"
    }
}
