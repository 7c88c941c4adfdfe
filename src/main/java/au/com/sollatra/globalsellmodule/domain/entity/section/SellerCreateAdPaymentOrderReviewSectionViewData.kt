package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemOrderReviewViewData

/**
 * title, total and items have no getters here, but as constructor properties they still count in
 * equals, hashCode and toString.
 */
data class SellerCreateAdPaymentOrderReviewSectionViewData(
    private var sectionType: String? = null,
    private var isFormSection: Boolean = false,
    private var title: String? = null,
    private var total: Float? = null,
    private var items: List<ItemOrderReviewViewData>? = null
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
