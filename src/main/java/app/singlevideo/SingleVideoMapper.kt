/*
 * Turns SingleVideoSectionData into SingleVideoViewData, copying the plain fields directly and
 * passing the nested tracking and video tracking through the two injected mappers. A null input
 * still yields a view data object whose copied fields are all null, and both sub-mappers then
 * receive null as well.
 */
package app.singlevideo

import tracking.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleVideoSectionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SingleVideoMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val videoPlaybackTrackingVDMapper: VideoPlaybackTrackingMapper
) : Mapper2<SingleVideoViewData, SingleVideoSectionData> {

    /**
     * Arguments are positional, so reordering them would silently move values between same-typed
     * constructor parameters.
     */
    override fun executeMapping(type: SingleVideoSectionData?): SingleVideoViewData {
        return SingleVideoViewData(
            type?.id,
            type?.title,
            type?.subtitle,
            type?.thumbnailUrl,
            trackingDataViewMapper.executeMapping(type?.tracking),
            type?.videoId,
            type?.accountId,
            type?.playerId,
            type?.provider,
            type?.caption,
            type?.duration?.toDouble(),
            type?.durationLabel,
            type?.autoPlay,
            type?.url,
            videoPlaybackTrackingVDMapper.executeMapping(type?.videoTracking)
        )
    }
}
