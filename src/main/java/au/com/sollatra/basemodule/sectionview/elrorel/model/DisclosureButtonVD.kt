/*
 * Serializable section for a disclosure button, with a title, icon names, hex tint colours, a
 * styling id and an optional SelraNo.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

/**
 * iconTintHexColour is private, so outside code can read only the disclosure icon's tint.
 */
class DisclosureButtonVD(
    val title: String?,
    val disclosureIconName: String?,
    val selraNo: SelraNo?,
    val disclosureIconTintHexColour: String?,
    val iconName: String?,
    private val iconTintHexColour: String?,
    val stylingId: String?,
    override var sectionType: String?
) : SectionViewData(), Serializable
