/*
 * Carries a seller offers tab page's type and its list of sections; both are optional and default
 * to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SellerOffersTabPageViewData(
    override val pageType: String? = null,
    val items: List<SectionViewData>? = null
) : MinoLioPageViewData()
