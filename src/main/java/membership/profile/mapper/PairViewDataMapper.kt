/*
 * Converts an UploadImageData into an UploadImageViewData by copying its filename and signature; a
 * null input yields null instead of an empty object.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import media.upload.UploadImageViewData
import membership.profile.model.UploadImageData

class PairViewDataMapper : Mapper2<UploadImageViewData, UploadImageData> {
    override fun executeMapping(type: UploadImageData?) =
        type?.let {
            UploadImageViewData(
                filename = type.filename,
                signature = type.signature
            )
        }
}
