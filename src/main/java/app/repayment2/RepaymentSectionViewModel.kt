/*
 * Exposes repayment section view data to the view and passes the same object up to BaseViewModel;
 * it defaults to null.
 */
package app.repayment2

import app.base.BaseViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RepaymentSectionViewModel(
    val repaymentSectionViewData: RepaymentSectionViewData? = null,
) : BaseViewModel(repaymentSectionViewData)
