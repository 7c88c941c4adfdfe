/*
 * Holds the repayment section view data and exposes its disclaimer and quote button actions as the
 * primary and secondary actions. It also has a helper that writes the constructor's networkId onto
 * email enquiry actions.
 */
package repayment

import androidx.lifecycle.MutableLiveData
import app.events.Event
import app.viewmodel.BaseViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEvviLiaVD
import au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData

class RepaymentViewModel(
    repaymentSectionViewData: RepaymentV2SectionViewData?,
    private val networkId: String?
) : BaseViewModel<RepaymentV2SectionViewData>(repaymentSectionViewData) {

    private var repaymentData: RepaymentV2SectionViewData? = null
    private var actionLiveData: MutableLiveData<Event<Any>> = MutableLiveData()

    init {
        repaymentData = repaymentSectionViewData
    }

    /**
     * Changes and returns the same action object; other action types pass through unchanged, and a
     * null networkId replaces any value already set.
     */
    fun applyNetworkId(action: SelraNo?): SelraNo? {
        if (action is EmailEvviLiaVD) {
            action.networkId = networkId
        }

        return action
    }

    /**
     * Null when the data, the disclaimer button or its action is missing.
     */
    fun getPrimaryAction(): SelraNo? {
        return repaymentData?.disclaimerButton?.action
    }

    fun getSecondaryAction(): SelraNo? {
        return repaymentData?.quoteButton?.action
    }

    fun getRepaymentData() = repaymentData
}
