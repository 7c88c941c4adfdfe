/*
 * Carries a section's text, a Float value and an Int maximum for it, plus styling and padding; all
 * fields are nullable with no defaults.
 */
package au.com.sollatra.basemodule.sectionview.jalbenor.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JalbeNorSectionViewData(
    override var sectionType: String?,
    override var paddingType: String?,
    val text: String?,
    val value: Float?,
    val maxValue: Int?,
    val stylingId: String?
) : SectionViewData()
