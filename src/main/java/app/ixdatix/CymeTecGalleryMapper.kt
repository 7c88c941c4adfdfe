/*
 * Maps a gallery section response into CymeTecGalleryViewData. The layout and separator fields are
 * copied, and each button is turned into view data through ButtonsLinkMediaGalleryMapper.
 */
package app.ixdatix

import app.mapping.result.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.linktomadegallery.CymeTecGalleryData
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CymeTecGalleryMapper(
    private val buttonsLinkMediaGalleryMapper: ButtonsLinkMediaGalleryMapper
) : DataMapper<CymeTecGalleryViewData, CymeTecGalleryData> {
    override fun executeMapping(type: CymeTecGalleryData?): CymeTecGalleryViewData? {
        return type?.let {
            CymeTecGalleryViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                separatorColour = type.separatorColour,
                paddingType = type.paddingType,
                buttonsList = type.buttons?.mapNotNull { button ->
                    button?.let { buttonsLinkMediaGalleryMapper.executeMapping(it) }
                }
            )
        }
    }
}
