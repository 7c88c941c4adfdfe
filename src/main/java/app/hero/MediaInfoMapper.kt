/*
 * Copies media counts into view data, putting the photo and video fields into their own objects
 * and keeping the thumbnail position list as it is.
 */
package app.hero

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.PhotoInfoViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.VideoInfoViewData
import app.model.media.MediaCounts
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaInfoMapper : Mapper2<MediaInfoViewData, MediaCounts> {

    /**
     * A null input gives null; otherwise the photo and video info objects are always built,
     * whatever their field values.
     */
    override fun executeMapping(type: MediaCounts?) = type?.run {
        MediaInfoViewData(
            photoInfoViewData = PhotoInfoViewData(
                photoCount = photoCount,
                photoIconUrl = photoIconUrl
            ),
            videoInfoViewData = VideoInfoViewData(
                videoCount = videoCount,
                videoIconUrl = videoIconUrl
            ),
            videoThumbnailPositionList = videoThumbnailPositionList
        )
    }
}
