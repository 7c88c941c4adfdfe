/*
 * Row holder for the second repayment layout, whose item view is the repayment.view
 * RepaymentSectionView; it keeps no state of its own.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import repayment.view.RepaymentSectionView

@Instrumented
class RepaymentV2ViewHolder(private val component: RepaymentSectionView) :
    RecyclerView.ViewHolder(component) {

    /**
     * The nullable networkId is forwarded untouched alongside the data and listener.
     */
    fun bind(repaymentSectionViewData: RepaymentV2SectionViewData, networkId: String?, repaymentV2Listener: RepaymentSectionView.RepaymentListener) {
        component.bind(repaymentSectionViewData, networkId, repaymentV2Listener)
    }
}
