/*
 * Converts media video data into video view data. Null input returns null. Otherwise, four fields
 * of the input are copied unchanged into the new object, each going to the constructor parameter
 * it is paired with, and none is checked or transformed.
 */
package app.sections.media

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media.MediaVideoData
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaVideoVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaVideoMapper :
    Mapper<MediaVideoVD, MediaVideoData> {

    override fun executeMapping(type: MediaVideoData?): MediaVideoVD? {

        type ?: return null

        return MediaVideoVD(
            mediaURL = type.title,
            thumbImageSmallUrl = type.videoType,
            thumbImageLargeUrl = type.videoConversionID,
            directUrl = type.coverImageUrl
        )
    }

}
