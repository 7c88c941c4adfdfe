/*
 * Maps statistics chart section data to view data, returning null for null input. The injected
 * item mapper converts the chart data, which is the only field set, so whatever that mapper
 * returns for null chart data is passed through.
 */
package minolio.mapper

import app.mapper.AdStatisticsChartItemMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsChartSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdStatisticsChartSectionViewData

class AdStatisticsChartSectionMapper(
    private val adStatisticsGraphDataMapper: AdStatisticsChartItemMapper,
) : Mapper<AdStatisticsChartSectionViewData?, AdStatisticsChartSectionData?> {
    override fun executeMapping(type: AdStatisticsChartSectionData?): AdStatisticsChartSectionViewData? {
        return type?.let {
            AdStatisticsChartSectionViewData(
                graphDataForApps = adStatisticsGraphDataMapper.executeMapping(it.graphDataForApps),
            )
        }
    }
}
