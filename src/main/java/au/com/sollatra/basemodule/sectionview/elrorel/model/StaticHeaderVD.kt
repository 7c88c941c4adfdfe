/*
 * Serializable header section with an optional logo URL and text; sectionType is its only mutable
 * field.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

class StaticHeaderVD(
    val logoUrl: String?,
    val text: String?,
    override var sectionType: String?
) : SectionViewData(), Serializable
