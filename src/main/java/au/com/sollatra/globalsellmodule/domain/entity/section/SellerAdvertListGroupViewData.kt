package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Any SectionViewData can sit in advertList. Equality includes sectionType, which setSectionType
 * can change after construction.
 */
data class SellerAdvertListGroupViewData(
    private var sectionType: String?,
    private var isFormSection: Boolean,
    val heading: String?,
    val advertList: List<SectionViewData>,
    private var groupKey: String?
) : SectionViewData() {
    override fun getSectionType(): String? {
        return sectionType
    }

    override fun isFormSection(): Boolean {
        return isFormSection
    }

    override fun setSectionType(sectionType: String?) {
        this.sectionType = sectionType
    }
}
