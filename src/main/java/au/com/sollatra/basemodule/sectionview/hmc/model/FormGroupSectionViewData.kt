/*
 * Groups form sections: controls holds SectionViewData children, so a group can nest any section
 * type, other groups included.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FormGroupSectionViewData(
    override var sectionType: String? = null,
    val controls: List<SectionViewData>? = null
)
    : SectionViewData()
