package app.sections.media

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media.MediaVirtualTourData
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaVirtualTourVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaVirtualTourMapper :
    Mapper<MediaVirtualTourVD, MediaVirtualTourData> {

    override fun executeMapping(type: MediaVirtualTourData?): MediaVirtualTourVD? {
        // Null input gives null; otherwise the three fields pass through in order, the cover image
        // as a one-item list.
        type ?: return null
        return MediaVirtualTourVD(
            mediaURL = type.title,
            thumbnailUrl = type.configURL,
            urls = listOfNotNull(type.coverImageUrl)
        )
    }
}
