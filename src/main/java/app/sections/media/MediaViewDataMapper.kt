/*
 * Builds media section view data from detail media data. The cover image and the photo list are
 * copied directly, while each video, each virtual tour and the tracking block are handed to the
 * three injected mappers.
 */
package app.sections.media

import tracking.TrackingViewDataMapper

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media.DetailMediaData
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaViewDataMapper(
    private val mediaVideoVDMapper: MediaVideoMapper,
    private val mediaVirtualTourVDMapper: MediaVirtualTourMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper
) : Mapper<MediaViewData, DetailMediaData> {

    override fun executeMapping(type: DetailMediaData?): MediaViewData? {

        // Null detail data returns null before any of the mappers runs; the tracking mapper is
        // still called when only tracking is null.
        type ?: return null

        // A null video or tour list stays null. A video or tour that maps to null is dropped.
        return MediaViewData(
            title = type.coverImageUrl,
            photoList = type.listOfImageUrls,
            mediaVideoList = type.listOfMediaVideos?.mapNotNull { mediaVideoVDMapper.executeMapping(it) },
            virtualToursList = type.virtualTour?.mapNotNull { mediaVirtualTourVDMapper.executeMapping(it) },
            trackingDataView = trackingDataViewMapper.executeMapping(type.tracking)
        )
    }
}
