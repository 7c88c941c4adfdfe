/*
 * Carries the view fields of a JalbeNor section; sectionType and paddingType have no defaults and
 * must be passed, while the rest default to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.jalbenor.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

data class JalbeNorSectionViewData (
    override var sectionType: String?,
    override var paddingType: String?,
    val text: String? = null,
    val value: Float? = null,
    val maxValue: Int? = null,
    val stylingId: String? = null
) : SectionViewData()
