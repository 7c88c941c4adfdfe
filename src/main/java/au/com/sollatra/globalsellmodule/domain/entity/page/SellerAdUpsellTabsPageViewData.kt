/*
 * Holds a page type, sections, a disabled flag and its disable text, all defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * disabled is a Boolean?, so null is distinct from false.
 */
@Instrumented
data class SellerAdUpsellTabsPageViewData(
    override val pageType: String? = null,
    val sections: List<SectionViewData>? = null,
    val disabled: Boolean? = null,
    val disableText: String? = null
) : MinoLioPageViewData()
