/*
 * Maps ad statistics chart data into its section view data and hands each line to
 * AdStatisticsChartLinesMapper.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsChartItemData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsChartItemSectionViewData

class AdStatisticsChartItemMapper(
    private val adStatisticsChartLinesMapper: AdStatisticsChartLinesMapper
) : Mapper2<AdStatisticsChartItemSectionViewData, AdStatisticsChartItemData> {

    override fun executeMapping(type: AdStatisticsChartItemData?): AdStatisticsChartItemSectionViewData? =
        type?.run {
            // Dates and point count are copied by position. Lines that map to null are dropped,
            // and a null lines list stays null rather than empty.
            AdStatisticsChartItemSectionViewData(
                startDate,
                endDate,
                numberOfPoints,
                lines?.mapNotNull(adStatisticsChartLinesMapper::executeMapping)
            )
        }
}
