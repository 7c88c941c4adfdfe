package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This extends PageViewData rather than MinoLioPageViewData. Its title and heading are its own
 * mutable fields, not overrides.
 */
@Instrumented
data class SellerCreateAdPackageFeaturesPageViewData(
    override val pageType: String? = null,
    var isFormSection: Boolean? = null,
    var title: String? = null,
    var heading: String? = null,
    var subtitle: String? = null,
    val features: List<SectionViewData>? = null
) : PageViewData()
