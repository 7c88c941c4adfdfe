/*
 * Section view data holding a nullable list of nested sections and a nullable singleCollapse flag,
 * alongside the four section fields it overrides.
 */
package au.com.sollatra.basemodule.sectionview.accordionWrapper.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class AccordionWrapperSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var separatorColour: String?,
    override var paddingType: String?,
    val items: List<SectionViewData>?,
    val singleCollapse: Boolean?
) : SectionViewData()
