/*
 * Holds seven optional tracking payloads, one for each playback milestone or event named by its
 * fields, and is Serializable so it can be carried inside SingleVideoViewData. Equality and
 * hashing cover all seven fields, and SingleVideoViewData's equals and hashCode depend on them
 * when comparing its videoPlaybackTrackingVD.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

class VideoPlaybackTrackingVD(
    val videoFirstPlayed25PercentTracking: TrackingViewData? = null,
    val videoFirstPlayed50PercentTracking: TrackingViewData? = null,
    val videoFirstPlayed75PercentTracking: TrackingViewData? = null,
    val videoFirstPlayed100PercentTracking: TrackingViewData? = null,
    val videoPausedTracking: TrackingViewData? = null,
    val videoPlayedTracking: TrackingViewData? = null,
    val videoResumedTracking: TrackingViewData? = null
) : Serializable {


    /**
     * Compares the seven payloads in declaration order with ==, so the result rests on
     * TrackingViewData's own equals. Two instances whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlaybackTrackingVD) return false

        if (videoFirstPlayed25PercentTracking != other.videoFirstPlayed25PercentTracking) return false
        if (videoFirstPlayed50PercentTracking != other.videoFirstPlayed50PercentTracking) return false
        if (videoFirstPlayed75PercentTracking != other.videoFirstPlayed75PercentTracking) return false
        if (videoFirstPlayed100PercentTracking != other.videoFirstPlayed100PercentTracking) return false
        if (videoPausedTracking != other.videoPausedTracking) return false
        if (videoPlayedTracking != other.videoPlayedTracking) return false
        if (videoResumedTracking != other.videoResumedTracking) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold in the same field order as equals. Each null field adds 0,
     * so an instance with every field null hashes to 0, which stays consistent with equals
     * treating such instances as equal.
     */
    override fun hashCode(): Int {
        var result = videoFirstPlayed25PercentTracking.hashCode()
        result = 31 * result + videoFirstPlayed50PercentTracking.hashCode()
        result = 31 * result + videoFirstPlayed75PercentTracking.hashCode()
        result = 31 * result + videoFirstPlayed100PercentTracking.hashCode()
        result = 31 * result + videoPausedTracking.hashCode()
        result = 31 * result + videoPlayedTracking.hashCode()
        result = 31 * result + videoResumedTracking.hashCode()
        return result
    }

    /**
     * Prints every field by name, using TrackingViewData's toString for each non-null payload and
     * the text null for each missing one.
     */
    override fun toString(): String {
        return "VideoPlaybackTrackingVD(videoFirstPlayed25PercentTracking=$videoFirstPlayed25PercentTracking, videoFirstPlayed50PercentTracking=$videoFirstPlayed50PercentTracking, videoFirstPlayed75PercentTracking=$videoFirstPlayed75PercentTracking, videoFirstPlayed100PercentTracking=$videoFirstPlayed100PercentTracking, videoPausedTracking=$videoPausedTracking, videoPlayedTracking=$videoPlayedTracking, videoResumedTracking=$videoResumedTracking)"
    }
}
