/*
 * Turns GenericSingleImageData into GenericSingleImageViewData and maps its action through
 * SelraNoRouter. It then attaches an ImageTextComponentVD so compose code can draw the image. Null
 * input returns null without calling the router.
 */
package genericimage

import app.detail.action.SelraNoRouter
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericSingleImageDataMapper(
    private val selraNoMapper: SelraNoRouter
) : Mapper<GenericSingleImageViewData, GenericSingleImageData> {

    override fun executeMapping(type: GenericSingleImageData?): GenericSingleImageViewData? {
        return type?.let {
            // The image URL, styling id and aspect ratio are copied across directly. Only the
            // action goes through the router.
            val viewData = GenericSingleImageViewData(
                stylingId = type.stylingId,
                imageUrl = type.imageUrl,
                aspectRatio = type.aspectRatio,
                selraNo = selraNoMapper.executeMapping(type.action)
            )
            // Only the image URL, styling id and aspect ratio are passed on; every other
            // ImageTextComponentVD slot is null.
            viewData.composeComponentVD = ImageTextComponentVD(
                viewData.imageUrl, null,
                null, null,
                null, null,
                type.aspectRatio
            ).apply { stylingId = type.stylingId }

            // The labelled return ends only the let block, so executeMapping returns this view
            // data.
            return@let viewData
        }
    }
}
