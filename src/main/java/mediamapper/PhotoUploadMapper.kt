package mediamapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.media.PhotoUploadData
import au.com.sollatra.globalsellmodule.domain.entity.media.PhotoUploadViewData

/**
 * Maps the reply to a photo upload: the stored file name and its signature. A null reply maps to
 * null.
 */
class PhotoUploadMapper : Mapper2<PhotoUploadViewData, PhotoUploadData> {

    override fun executeMapping(type: PhotoUploadData?): PhotoUploadViewData? = type?.let {
        PhotoUploadViewData(fileName = it.fileName, signature = it.signature)
    }
}
