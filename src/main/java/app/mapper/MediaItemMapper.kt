/*
 * Copies the media item fields into the sell module's MediaItemViewData unchanged. Unlike
 * PhotoVideoMediaItemMapper, it passes the media type string through without normalising it. A
 * null input gives null.
 */
package app.mapper

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.MediaItemData
import au.com.sollatra.globalsellmodule.domain.entity.MediaItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaItemMapper : BaseMapper<MediaItemViewData, MediaItemData> {
    override fun executeMapping(type: MediaItemData?): MediaItemViewData? {
        return type?.let {
            MediaItemViewData(
                mediaType = it.mediaType,
                locked = it.locked,
                mediaGuid = it.mediaGuid,
                url = it.url,
                thumbnailUrl = it.thumbnailUrl,
                fileName = it.fileName
            )
        }
    }
}
