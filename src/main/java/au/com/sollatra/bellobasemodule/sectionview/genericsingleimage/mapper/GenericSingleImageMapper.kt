/*
 * Turns one generic single-image data record into its view data. It copies the layout and image
 * fields across and converts the record's action through the injected action mapper. It then
 * attaches an image-text compose component built from the same image URL, max height and aspect
 * ratio. A null record yields null.
 */
package au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.bellobasemodule.util.Mapper

class GenericSingleImageMapper (
    private val selraNoMapper: RenleVanBaseActionMapper
) : Mapper<GenericSingleImageViewData?, GenericSingleImageData?> {

    override fun executeMapping(type: GenericSingleImageData?): GenericSingleImageViewData? {
        return type?.let {
            GenericSingleImageViewData(
                sectionType = type.sectionType,
                paddingType = type.paddingType,
                separatorType = type.separatorType,
                stylingId = type.stylingId,
                imageUrl = type.imageUrl,
                maxHeight = type.maxHeight,
                aspectRatio = type.aspectRatio,
                selraNo = selraNoMapper.executeMapping(type.action)
            ).also {
                // Set in also, after the view data exists, so imageUrl is read from the built
                // object, while maxHeight and aspectRatio come from the source record holding the
                // same values.
                it.composeComponentVD = ImageTextComponentVD(
                    imageUrl = it.imageUrl,
                    maxHeight = type.maxHeight,
                    aspectRatio = type.aspectRatio,
                )
            }
        }
    }
}
