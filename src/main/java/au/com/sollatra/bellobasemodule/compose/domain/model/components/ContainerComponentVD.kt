/*
 * Section that groups child SectionViewData fields and counts as a form section by default.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

open class ContainerComponentVD(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = true,
    var fields: List<SectionViewData>? = null
): SectionViewData()
