/*
 * Wraps an advert id and its upsell data as a learn-more section, with hand-written value equality
 * over all three constructor values.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ManageAdUpsellViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerManageAdLearnMoreSectionViewData(
    override var sectionType: String? = null,
    private val advertId: String? = null,
    private val manageAdUpsellData: ManageAdUpsellViewData? = null
) : SectionViewData() {
    /**
     * Compares sectionType, advertId and manageAdUpsellData, so private values that callers cannot
     * read still decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerManageAdLearnMoreSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (advertId != other.advertId) return false
        if (manageAdUpsellData != other.manageAdUpsellData) return false

        return true
    }

    /**
     * Folds the same three fields as equals, multiplying by 31 and counting null as 0, so equal
     * instances hash alike; all-null fields give 0.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (advertId?.hashCode() ?: 0)
        result = 31 * result + (manageAdUpsellData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SellerManageAdLearnMoreSectionViewData(sectionType=$sectionType, advertId=$advertId, manageAdUpsellData=$manageAdUpsellData)"
    }
}
