/*
 * Groups a title, a section of filter options and a list of statistic items into one ad statistics
 * overview section. All fields are nullable, and the private ones still count toward data class
 * equality.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsItemSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AdStatisticsOverviewSectionViewData(
    override var sectionType: String? = null,
    private val title: String? = null,
    private val filterOptions: SectionViewData? = null,
    private val items: List<AdStatisticsItemSectionViewData>? = null
) : SectionViewData()
