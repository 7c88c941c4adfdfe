package youtube

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.DetailYoutubeSectionData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import tracking.TrackingViewDataMapper2

/**
 * Maps a YouTube section of an item's hero to its view data: the video id the player loads and the
 * section's tracking. The response names no autoplay or mute, so both stay unset.
 */
class YoutubeSectionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<YoutubeSectionViewData, DetailYoutubeSectionData> {

    override fun executeMapping(type: DetailYoutubeSectionData?): YoutubeSectionViewData? =
        type?.let {
            YoutubeSectionViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                paddingType = it.paddingType,
                viewTrackingUrl = it.viewTrackingUrl,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                content = it.url,
                id = it.videoId,
                autoPlay = null,
                mute = null
            )
        }
}
