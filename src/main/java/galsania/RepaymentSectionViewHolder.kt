/*
 * Row holder whose item view is the app RepaymentSectionView; it keeps no state and forwards each
 * bind to that view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.repayment.RepaymentSectionView

@Instrumented
class RepaymentSectionViewHolder(private val component: RepaymentSectionView) :
    RecyclerView.ViewHolder(component) {

    /**
     * Delegates to bindSection rather than bind; both data and listener are required non-null.
     */
    fun bind(repaymentSectionViewData: RepaymentSectionViewData, repaymentSectionListener: RepaymentSectionView.RepaymentSectionListener) {
        component.bindSection(repaymentSectionViewData, repaymentSectionListener)
    }
}
