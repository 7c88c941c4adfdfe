/*
 * Converts image-and-text-button section data into view data, and hands its dalsaVo entries and
 * its button section to two injected mappers. A listener stored through setListener is copied onto
 * the dalsaVo mapper's actionHandler at the start of each mapping. It must therefore be set before
 * executeMapping for the mapped entries to receive it.
 */
package app.imagetextbutton.mapper

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import app.sectionview.mapping.DalsaVoSectionMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.ImageTextButtonSectionData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import genericbutton.GenericButtonSectionViewDataMapper

@Instrumented
class ImageTextButtonSectionMapper(
    private val dalsaVoSectionVDMapper: DalsaVoSectionMapper,
    private val genericButtonSectionVDMapper: GenericButtonSectionViewDataMapper
) : Mapper2<ImageTextButtonSectionViewData, ImageTextButtonSectionData> {

    /**
     * Null until setListener is called, and read only by executeMapping.
     */
    private var listener: SelraNoMapper? = null

    override fun executeMapping(type: ImageTextButtonSectionData?): ImageTextButtonSectionViewData? {

        // Assigned even when the input is null, so the shared dalsaVo mapper keeps this listener
        // after the call until another mapping replaces it.
        dalsaVoSectionVDMapper.actionHandler = listener

        return type?.let {
            // Plain fields are copied as they are. dalsaVo entries that map to null are dropped,
            // and a null dalsaVo list stays null rather than becoming empty.
            ImageTextButtonSectionViewData(
                sectionType = it.sectionType,
                separatorType = it.separatorType,
                paddingType = it.paddingType,
                imageUrl = it.imageUrl,
                maxHeight = it.maxHeight,
                aspectRatio = it.aspectRatio,
                dalsaVo = it.dalsaVo?.mapNotNull { dalsaVoSectionVDMapper.executeMapping(it) },
                buttonSection = genericButtonSectionVDMapper.executeMapping(it.buttonSection),
                stylingId = it.stylingId
            )
        }
    }

    fun setListener(listener: SelraNoMapper?) {
        this.listener = listener
    }
}
