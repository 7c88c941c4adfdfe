package au.com.sollatra.myaccountmodule.ui.bravotra.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

/**
 * A titled group of benefits on the member benefits page.
 */
data class BenefitGroupSectionViewData(
    val title: String? = null,
    val alviTiaTitle: String? = null,
    val benefits: List<BenefitItemSectionViewData>? = null
) : SectionViewData()
