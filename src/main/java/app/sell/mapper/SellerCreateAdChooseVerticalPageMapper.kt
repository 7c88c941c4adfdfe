/*
 * Builds the choose-vertical page view data, turning the payload's image options into a selector
 * section whose compose component holds one clickable image tile per mapped option.
 */
package app.sell.mapper

import controlmapper.ImageControlMapper
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.control.ImageControlData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdChooseVerticalPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ImageSelectorControlViewData

class SellerCreateAdChooseVerticalPageMapper(
    private val imageControlMapper: ImageControlMapper
) : Mapper2<SellerCreateAdChooseVerticalPageViewData, SellerCreateAdChooseVerticalPageData> {

    // Builds the selector section and its compose component of clickable image tiles
    private fun toImageSelectorComponent(optionsData: List<ImageControlData>?): ComposeFormSectionVD? {
        // A null or empty option list gives null options, not an empty selector.
        if (!optionsData.isNullOrEmpty()) {
            // Options the image control mapper maps to null are dropped, so three inputs with one
            // unmappable give two tiles. If every option is dropped, the section is still
            // returned, with empty lists.
            val options = optionsData.mapNotNull(imageControlMapper::executeMapping)
            return ImageSelectorControlViewData(optionsList = options)
                .apply { composeComponentVD = this.optionsList?.toList()?.mapTo(ArrayList()) {
                    // Each tile takes the option's url as its image, its text as its title and its
                    // action as its action.
                    ImageTextComponentVD(imageUrl = it.url, title = it.text, actionVD = it.action).apply {
                        isClickable = true
                    }
                }.let { imageText ->
                    ImageSelectorComponentVD(itemsList = imageText.orEmpty())
                } }
        } else {
            return null
        }
    }

    override fun executeMapping(type: SellerCreateAdChooseVerticalPageData?): SellerCreateAdChooseVerticalPageViewData? {
        return type?.run {
            // A null or empty heading falls back to the title; isFormSection is passed on as
            // isFormSelection.
            SellerCreateAdChooseVerticalPageViewData(
                pageType = pageType,
                isFormSelection = isFormSection,
                title = title,
                heading = if (heading.isNullOrEmpty()) title else heading,
                options = toImageSelectorComponent(optionList)
            )
        }
    }
}
