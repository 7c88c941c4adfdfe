package membership.profile.mapper

import app.mapping.result.Mapper
import media.upload.MediaUploadUrlViewData
import membership.profile.model.MediaUploadUrlData

class ListItemDataMapper : Mapper<MediaUploadUrlViewData, MediaUploadUrlData>{
    /**
     * A null input yields null. url becomes imageUrl, and the image and video servers become the
     * new URLs.
     */
    override fun executeMapping(type: MediaUploadUrlData?): MediaUploadUrlViewData? {
        return type?.let { data ->
            MediaUploadUrlViewData(imageUrl = data.url,
                    getUrl =  data.combineRequestUrl,
                    newImageUrl = data.imageServer,
                    newVideoUrl = data.videoServer)
        }
    }

}
