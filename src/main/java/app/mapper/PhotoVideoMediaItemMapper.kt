/*
 * Maps sell-module media data into the photo module's MediaItemViewData, narrowing the media type
 * to one of two fixed strings. The other fields are copied unchanged, and a null input returns
 * null.
 */
package app.mapper

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.globalsellmodule.data.entity.MediaItemData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PhotoVideoMediaItemMapper : BaseMapper<MediaItemViewData, MediaItemData> {
    override fun executeMapping(type: MediaItemData?): MediaItemViewData? {
        return type?.let {
            // A media type equal to "video" in any letter case becomes "Video", and every other
            // non-null type becomes "Photo". For example, "VIDEO" gives "Video" and "gif" gives
            // "Photo".
            MediaItemViewData(
                mediaType = if (it.mediaType?.equals("Video", ignoreCase = true).isTrue()) "Video" else "Photo",
                locked = it.locked,
                mediaGuid = it.mediaGuid,
                url = it.url,
                thumbnailUrl = it.thumbnailUrl,
                fileName = it.fileName
            )
        }
    }
}
