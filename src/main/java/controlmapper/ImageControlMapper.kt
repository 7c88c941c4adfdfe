/*
 * Converts an image control into ImageControlViewData and attaches an image-with-text Compose
 * component that reuses the mapped url and text. The action is converted by the shared action
 * mapper.
 */
package controlmapper

import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.ImageControlData
import au.com.sollatra.globalsellmodule.domain.entity.control.ImageControlViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class ImageControlMapper(
    private val actionMapper: MinoLioSelraNoMapper
) : Mapper2<ImageControlViewData?, ImageControlData?> {

    override fun executeMapping(type: ImageControlData?): ImageControlViewData? {
        // A null control yields null. The altText and action are kept on the view data but are not
        // passed to the ImageTextComponentVD.
        return type?.let {
            ImageControlViewData(
                type = type.type,
                id = type.id,
                url = it.url,
                altText = it.altText,
                text = it.text,
                action = actionMapper.executeMapping(it.action)
            ).also { imageControlViewData ->
                imageControlViewData.composeComponentVD = ImageTextComponentVD(
                    imageUrl = imageControlViewData.url,
                    title = imageControlViewData.text
                )
            }
        }
    }
}
