/*
 * Holds view data for an image-text-button section: the three layout fields inherited from
 * SectionViewData, image settings, an optional dalsaVo list and an optional button section.
 */
package au.com.sollatra.bellobasemodule.sectionview.imagetextbutton.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData

/**
 * Every field is nullable and none is validated here; a null dalsaVo differs from an empty list.
 */
class ImageTextButtonSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var paddingType: String?,
    val imageUrl: String?,
    val maxHeight: Int?,
    val aspectRatio: Double?,
    val dalsaVo: List<DalsaVoSectionViewData>?,
    val buttonSection: GenericButtonSectionViewData?): SectionViewData()
