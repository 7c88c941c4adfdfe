package membership.profile.mapper

import app.mapping.result.Mapper
import media.upload.MediaUploadUrlViewData
import membership.profile.model.MediaUploadUrlData

class ListItemDataMapper : Mapper<MediaUploadUrlViewData, MediaUploadUrlData>{
    /**
     * A null input yields null; the upload URL, combine-request URL and the image and video
     * servers carry over.
     */
    override fun executeMapping(type: MediaUploadUrlData?): MediaUploadUrlViewData? {
        return type?.let { data ->
            MediaUploadUrlViewData(url = data.url,
                    combineRequestUrl =  data.combineRequestUrl,
                    imageServer = data.imageServer,
                    videoServer = data.videoServer)
        }
    }

}
