/*
 * Holds the learn-more data for one upsell with its advert id; the class and learnMoreData are
 * open, so a subclass can supply its own learn-more data.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.LearnMoreViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SellerUpsellLearnMoreDetailsSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    private val advertId: String? = null,
    open val learnMoreData: LearnMoreViewData? = null,
) : SectionViewData()
