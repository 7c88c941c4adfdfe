package mediamapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import au.com.sollatra.globalsellmodule.domain.entity.media.MediaUploadUrlViewData

/**
 * Maps the upload URLs the media API hands out: the image and video servers, the combine-request
 * URL and the upload URL. A null reply maps to null.
 */
class UploadUrlMapper : Mapper2<MediaUploadUrlViewData, MediaUploadUrlData> {

    override fun executeMapping(type: MediaUploadUrlData?): MediaUploadUrlViewData? = type?.let {
        MediaUploadUrlViewData(
            imageServer = it.imageServer,
            videoServer = it.videoServer,
            combineUrl = it.combineRequestUrl,
            url = it.url
        )
    }
}
