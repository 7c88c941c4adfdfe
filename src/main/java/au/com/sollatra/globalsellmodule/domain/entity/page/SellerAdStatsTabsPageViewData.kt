/*
 * Holds a page type and an optional list of sections, both nullable and defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellerAdStatsTabsPageViewData(
    override val pageType: String? = null,
    val sections: List<SectionViewData>? = null,
) : MinoLioPageViewData()
