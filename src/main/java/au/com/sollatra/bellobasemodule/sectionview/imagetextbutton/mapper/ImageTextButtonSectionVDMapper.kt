/*
 * Converts image-text-button section data into view data. Layout, image and size fields are copied
 * directly, while the dalsaVo entries and the button section go through the two injected mappers.
 * baseRetailActionMapper should be assigned before executeMapping, because each call pushes it
 * into the dalsaVo mapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.imagetextbutton.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.ImageTextButtonSectionData
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.DalsaVoSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.mapper.GenericButtonSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData

class ImageTextButtonSectionVDMapper(
    private val dalsaVoSectionVDMapper: DalsaVoSectionVDMapper,
    private val genericButtonSectionVDMapper: GenericButtonSectionVDMapper): Mapper<ImageTextButtonSectionViewData, ImageTextButtonSectionData> {

    /**
     * Stays null unless the caller sets it. The shared dalsaVo mapper receives the value current
     * at each call.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null

    override fun executeMapping(type: ImageTextButtonSectionData?): ImageTextButtonSectionViewData? {
        // This runs before the null check, so even a null input overwrites the dalsaVo mapper's
        // action mapper.
        dalsaVoSectionVDMapper.baseRetailActionMapper = baseRetailActionMapper
        // A null input returns null and neither nested mapper is called; a null dalsaVo list
        // stays null rather than becoming empty.
        return type?.let {
            // Entries the dalsaVo mapper maps to null are dropped, so a three-item list with one
            // unmappable entry becomes two.
            ImageTextButtonSectionViewData(
                it.sectionType,
                it.separatorType,
                it.paddingType,
                it.imageUrl,
                it.maxHeight,
                it.aspectRatio,
                dalsaVo = it.dalsaVo?.mapNotNull { dalsaVoSectionVDMapper.executeMapping(it) },
                buttonSection = genericButtonSectionVDMapper.executeMapping(it.buttonSection))
        }
    }
}
