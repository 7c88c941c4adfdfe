/*
 * Carries the barcode description section: title, subtitle, terms agreement text and a terms
 * button built from the my account item model.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.model.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData

data class BarCodeDescriptionSectionViewData(
    override var sectionType: String?,
    val title: String?,
    val subtitle: String?,
    val agreeToTermsAndConditionsText: String?,
    val termsButton: MyAccountItemViewData?
) : SectionViewData()
