/*
 * Wraps a section type and one chart item for an ad statistics chart. As a data class, its equals,
 * hashCode and copy also cover the private chart field.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsChartItemSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AdStatisticsChartSectionViewData(
    override var sectionType: String? = null,
    private val graphDataForApps: AdStatisticsChartItemSectionViewData? = null
) : SectionViewData()
