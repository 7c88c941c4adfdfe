/*
 * Maps bullet list section data into view data by copying the section type and form flag and
 * mapping each bullet through the text block section mapper. A null input returns null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UiBulletListSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiBulletListSectionViewData

class UiBulletListSectionMapper(private val uiTextBlockMapper: UiTextBlockSectionMapper) :
    Mapper2<UiBulletListSectionViewData, UiBulletListSectionData> {

    override fun executeMapping(type: UiBulletListSectionData?): UiBulletListSectionViewData? {
        var uiBulletListSection: UiBulletListSectionViewData? = null
        type?.let {
            val key = it.sectionType
            val canEdit = it.isFormSection
            // Bullets the text block mapper returns null for are dropped, so the view list can be
            // shorter than the input. A null bullets list stays null.
            val bullets = it.bullets?.mapNotNull(uiTextBlockMapper::executeMapping)
            
            uiBulletListSection = UiBulletListSectionViewData(key, canEdit, bullets)
        }
        return uiBulletListSection
    }
}
