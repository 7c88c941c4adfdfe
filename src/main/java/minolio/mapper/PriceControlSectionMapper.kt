/*
 * Maps a price control section to its view data. The section type is copied directly, the price
 * control goes through sectionMapper, and the success message goes through actionMapper. No other
 * field of the section is read.
 */
package minolio.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.PriceControlSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.PriceControlSectionViewData
import minolio.action.mapper.MinoLioSelraNoMapper

/**
 * Mapper transform PriceControlSectionData to ViewObject PriceControlSectionViewData
 * There is a 1 to 1 mappings at the moment
 */
internal class PriceControlSectionMapper(
    private val actionMapper: MinoLioSelraNoMapper,
    private val sectionMapper: SectionViewMapper,
) : Mapper2<PriceControlSectionViewData, PriceControlSectionData> {

    /**
     * A null input returns null without calling either mapper. Otherwise each nested value is
     * passed to its mapper as it is, including when that value is null.
     */
    override fun executeMapping(type: PriceControlSectionData?): PriceControlSectionViewData? {
        return type?.let { section ->
            PriceControlSectionViewData(
                sectionType = section.sectionType,
                priceControl = sectionMapper.executeMapping(section.priceControl),
                successMessage = actionMapper.executeMapping(section.successMessage)
            )
        }
    }
}
