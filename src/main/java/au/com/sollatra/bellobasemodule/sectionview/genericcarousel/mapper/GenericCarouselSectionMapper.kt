/*
 * Converts generic carousel section data to view data, copying plain fields and passing items and
 * title entries through two other mappers.
 */
package au.com.sollatra.bellobasemodule.sectionview.genericcarousel.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.genericcarousel.GenericCarouselSectionData
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.ValueVDMapper
import au.com.sollatra.bellobasemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

class GenericCarouselSectionMapper(
    private val valueVDMapper: ValueVDMapper
):Mapper<GenericCarouselSectionViewData, GenericCarouselSectionData> {
    /**
     * Assign this before mapping: while it is null, a non-null items list maps to an empty list,
     * since each entry yields null and mapNotNull drops it.
     */
    var sectionViewDataMapper: BaseSectionVDMapper?= null

    /**
     * Null input gives null, and a null items or title list stays null rather than becoming empty.
     */
    override fun executeMapping(type: GenericCarouselSectionData?): GenericCarouselSectionViewData? {
        return type?.let {
            GenericCarouselSectionViewData(
                it.sectionType,
                it.backgroundColour,
                it.backgroundStyle,
                it.stylingId,
                it.minItemHeight,
                it.items?.mapNotNull { sectionViewDataMapper?.executeMapping(it) },
                it.title?.mapNotNull { valueVDMapper.executeMapping(it) },
                it.widgetId
            )
        }
    }
}
