package app.genericcarousel.mapping

import app.section.viewdata.SectionViewDataMapper
import app.sectionview.mapping.ValueMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericcarousel.GenericCarouselSectionData
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import au.com.sollatra.basemodule.util.Mapper2

/**
 * Maps a carousel section: its look, its title values and its items, each item mapped by the
 * section mapper set through [setSectionMapper]. Items that map to nothing are left out; without a
 * section mapper the carousel has no items.
 */
class GenericCarouselSectionMapper2(
    private val valueMapper: ValueMapper
) : Mapper2<GenericCarouselSectionViewData, GenericCarouselSectionData> {

    private var sectionMapper: SectionViewDataMapper? = null

    fun setSectionMapper(sectionMapper: SectionViewDataMapper?) {
        this.sectionMapper = sectionMapper
    }

    override fun executeMapping(type: GenericCarouselSectionData?): GenericCarouselSectionViewData? =
        type?.let {
            GenericCarouselSectionViewData(
                it.sectionType,
                it.backgroundColour,
                it.backgroundStyle,
                it.stylingId,
                it.minItemHeight,
                it.items?.mapNotNull { item -> sectionMapper?.executeMapping(item) },
                it.title?.mapNotNull { value -> valueMapper.executeMapping(value) },
                it.widgetId
            )
        }
}
