package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.EmptyAdvertListViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

/**
 * All fields default to null or false, so callers must handle missing advertGroups,
 * emptyAdvertList, action and createAdAction.
 */
data class SellerAdvertListSectionViewData(
    private var sectionType: String? = null,
    private var isFormSection: Boolean = false,
    val title: String? = null,
    val action: LinkControlViewData? = null,
    val advertGroups: List<SectionViewData>? = null,
    val emptyAdvertList: EmptyAdvertListViewData? = null,
    val createAdAction: MinoLioSelraNo? = null
) : SectionViewData() {
    override fun getSectionType(): String? {
        return sectionType
    }

    override fun isFormSection(): Boolean {
        return isFormSection
    }

    /**
     * This changes equals and hashCode, because sectionType is a constructor property of this data
     * class.
     */
    override fun setSectionType(sectionType: String?) {
        this.sectionType = sectionType
    }
}
