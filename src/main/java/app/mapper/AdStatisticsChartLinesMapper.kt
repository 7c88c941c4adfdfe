/*
 * Copies one ad statistics chart line, with its legend title, data points and line type, into view
 * data.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsChartLinesData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsChartLinesSectionViewData

class AdStatisticsChartLinesMapper : Mapper2<AdStatisticsChartLinesSectionViewData, AdStatisticsChartLinesData> {

    /**
     * A null line yields null, which AdStatisticsChartItemMapper drops.
     */
    override fun executeMapping(type: AdStatisticsChartLinesData?): AdStatisticsChartLinesSectionViewData? =
        type?.run {
            AdStatisticsChartLinesSectionViewData(
                legendTitle,
                dataPoints,
                lineType
            )
        }
}
