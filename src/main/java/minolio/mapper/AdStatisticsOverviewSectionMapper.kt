/*
 * Converts ad statistics overview section data into view data. The filter options go through the
 * section view mapper and each statistics item goes through the item mapper. A null input gives
 * null; otherwise a view data object is always built, even when the delegates return null for
 * every part.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsOverviewSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdStatisticsOverviewSectionViewData
import app.mapper.AdStatisticsItemMapper

class AdStatisticsOverviewSectionMapper(private val sectionMapper: SectionViewMapper,
                                        private val adStatisticsItemMapper: AdStatisticsItemMapper) :
    Mapper2<AdStatisticsOverviewSectionViewData, AdStatisticsOverviewSectionData> {

    override fun executeMapping(type: AdStatisticsOverviewSectionData?): AdStatisticsOverviewSectionViewData? {
        // The result stays null unless the let block runs, so a null input returns null without
        // calling either delegate mapper.
        var adStatisticsOverview: AdStatisticsOverviewSectionViewData? = null
        type?.let {
            val filterOptions = sectionMapper.executeMapping(it.filterOptions)
            // Items the item mapper returns null for are dropped. A null items list stays null.
            val items = it.items?.mapNotNull(adStatisticsItemMapper::executeMapping)
            adStatisticsOverview = AdStatisticsOverviewSectionViewData(filterOptions = filterOptions,
                items = items)
        }
        return adStatisticsOverview
    }
}
