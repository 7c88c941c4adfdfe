/*
 * Describes an ad's edit-summary page: page type, title, a next control and a list of sections,
 * plus a private advert id, form flag and payment summary.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Private fields are hidden from callers but still take part in the generated equals, copy and
 * toString.
 */
@Instrumented
data class CreateAdEditSummaryPageViewData @JvmOverloads constructor(
    override val pageType: String? = null,
    override val title: String? = null,
    val nextControl: NextControlViewData? = null,
    private val isFormSection: Boolean? = null,
    val items: List<SectionViewData>? = null,
    private val advertId: String? = null,
    private val paymentSummaries: SectionViewData? = null
) : MinoLioPageViewData()
