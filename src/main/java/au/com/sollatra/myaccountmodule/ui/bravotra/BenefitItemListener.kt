package au.com.sollatra.myaccountmodule.ui.bravotra

import android.view.View
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

/**
 * Receives clicks on a benefit row; the clicked view tells which part of the row was tapped.
 */
interface BenefitItemListener {
    fun onBenefitItemClick(view: View, benefitItemSectionViewData: BenefitItemSectionViewData)
}
