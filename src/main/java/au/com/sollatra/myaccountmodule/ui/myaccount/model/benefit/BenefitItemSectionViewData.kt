/*
 * Models a benefit section as a SectionViewData subtype, carrying logo, image, description,
 * disclaimer preview, link and disclaimer items, and impression tracking entries.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData

class BenefitItemSectionViewData(
    sectionType: String? = null,
    val logoUrl: String? = null,
    val imageUrl: String? = null,
    val disclaimerPreview: String? = null,
    val linkButton: MyAccountItemViewData? = null,
    val disclaimer: MyAccountItemViewData? = null,
    val description: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null
) : SectionViewData() {
    /**
     * This backing field takes the constructor argument, so sectionType starts with that value and
     * can be reassigned later.
     */
    private var _sectionType = sectionType
    /**
     * The getter and setter act on _sectionType, so reads return the last assigned value rather
     * than the constructor value.
     */
    override var sectionType: String?
        get() { return _sectionType }
        set(value) { _sectionType = value }
}
