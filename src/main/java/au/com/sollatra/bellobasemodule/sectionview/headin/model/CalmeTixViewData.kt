/*
 * Holds heading section view state: the three overridden SectionViewData type fields plus optional
 * heading text and size, both defaulting to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.headin.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

data class CalmeTixViewData(
    override var sectionType: String?,
    override var paddingType: String?,
    override var separatorType: String?,
    val headingText: String? = null,
    val headingSize: String? = null,
) : SectionViewData()
