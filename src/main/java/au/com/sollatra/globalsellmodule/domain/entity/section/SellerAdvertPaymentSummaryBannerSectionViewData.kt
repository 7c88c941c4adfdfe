/*
 * Carries a banner section with an optional title and an optional list of payment summary details.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentSummaryDetailsViewData

/**
 * sectionType is not overridden here, so it comes from SectionViewData unchanged.
 */
data class SellerAdvertPaymentSummaryBannerSectionViewData(
    val title: String? = null,
    val paymentSummaryDetails: List<PaymentSummaryDetailsViewData>? = null,
    override var isFormSection: Boolean = false
) : SectionViewData()
