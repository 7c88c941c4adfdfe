/*
 * Carries the title, subtitle, image URL and learn-more controls for an ad upsell section, all
 * nullable and defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * learnMoreUrl and learnMoreUrlLight are separate base controls, and learnMoreControlLink is a
 * link control. All three are private, yet they still take part in the generated equals, hashCode,
 * toString and copy.
 */
@Instrumented
data class AdUpsellLearnMoreSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    private val learnMoreUrl: BaseControlViewData? = null,
    private val learnMoreUrlLight: BaseControlViewData? = null,
    private val learnMoreControlLink: LinkControlViewData? = null,
    val imageUrl: String? = null
) : SectionViewData()
