/*
 * Section view data holding the specs hierarchy, where GroupSpecsVD contains SectionGroupVD, which
 * contains ItemSectionGroupVD. It sits inside the SectionViewData contract for separators, padding
 * and impression trackings.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class SpecsSectionVD(
    sectionType: String?,

    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,

    override val impressionTrackings: List<JaldaDorViewData>?,

    private val title: String?,
    val groupsList: List<GroupSpecsVD?>?
) : SectionViewData(), Serializable {
    /**
     * title is private, so nothing outside can read it. sectionType backs a mutable override and
     * can be reassigned.
     */
    override var sectionType: String? = sectionType
}
