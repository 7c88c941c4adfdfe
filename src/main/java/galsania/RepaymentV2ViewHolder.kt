package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import repaymentv2.RepaymentV2SectionView

@Instrumented
class RepaymentV2ViewHolder(private val component: RepaymentV2SectionView) :
    RecyclerView.ViewHolder(component) {

    /**
     * The section view is itself the row, so binding goes straight to it along with the network
     * id.
     */
    fun bind(repaymentSectionViewData: RepaymentV2SectionViewData, networkId: String?, repaymentV2Listener: RepaymentV2SectionView.RepaymentListener) {
        component.bind(repaymentSectionViewData, networkId, repaymentV2Listener)
    }
}
