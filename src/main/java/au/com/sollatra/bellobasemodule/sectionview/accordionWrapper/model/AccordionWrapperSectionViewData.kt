/*
 * Holds view data for an accordion wrapper: the inherited section layout fields plus an optional
 * list of child section view data.
 */
package au.com.sollatra.bellobasemodule.sectionview.accordionWrapper.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AccordionWrapperSectionViewData(
    sectionType: String?,
    separatorType: String?,
    separatorColour: String?,
    paddingType: String?,
    val items: List<SectionViewData>? = null
) : SectionViewData() {
    /**
     * The constructor values seed mutable overrides of SectionViewData's properties, so callers
     * can change them after construction.
     */
    override var sectionType: String? = sectionType
    override var separatorType: String? = separatorType
    override var separatorColour: String? = separatorColour
    override var paddingType: String? = paddingType
}
