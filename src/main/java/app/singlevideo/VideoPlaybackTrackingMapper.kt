/*
 * Maps a VideoTracking into VideoPlaybackTrackingVD by passing each of its seven tracking entries
 * through the injected TrackingViewDataMapper2: first-played at 25, 50, 75 and 100 percent, then
 * paused, played and resumed. Unlike SingleVideoMapper, a null input returns null instead of an
 * empty view data object.
 */
package app.singlevideo

import tracking.TrackingViewDataMapper2
import app.model.media.VideoTracking
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.ugvmodule.section.singlevideo.model.VideoPlaybackTrackingVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VideoPlaybackTrackingMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<VideoPlaybackTrackingVD, VideoTracking> {

    override fun executeMapping(type: VideoTracking?): VideoPlaybackTrackingVD? {
        return type?.let {
            // The seven mapped results are passed positionally, so their order must match the
            // VideoPlaybackTrackingVD constructor parameters.
            VideoPlaybackTrackingVD(
                trackingViewDataMapper.executeMapping(it.getFirstPlayed25PercentTracking()),
                trackingViewDataMapper.executeMapping(it.getFirstPlayed50PercentTracking()),
                trackingViewDataMapper.executeMapping(it.getFirstPlayed75PercentTracking()),
                trackingViewDataMapper.executeMapping(it.getFirstPlayed100PercentTracking()),
                trackingViewDataMapper.executeMapping(it.getPausedTracking()),
                trackingViewDataMapper.executeMapping(it.getPlayedTracking()),
                trackingViewDataMapper.executeMapping(it.getResumedTracking())
            )
        }
    }
}
