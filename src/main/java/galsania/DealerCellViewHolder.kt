/*
 * Row holder whose item view is a DealerCellViewComponent; it keeps no state of its own and
 * forwards each bind to that component.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DealerCellViewHolder(private val component: DealerCellViewComponent) :
    RecyclerView.ViewHolder(component) {

    /**
     * All seven arguments reach setSectionData unchanged and in the same order; null query, ids,
     * privacy flag or listener are passed through for the component to handle.
     */
    fun bind(dealerCellSectionVD: DealerCellSectionVD, apiQuery: String?, networkId: String?, silo: String?, isPrivate: Boolean?, isForm: Boolean, dealerCellViewListener: DealerCellViewComponent.DealerCellActionListener?) {
        component.setSectionData(dealerCellSectionVD, apiQuery, networkId, silo, isPrivate, isForm, dealerCellViewListener)
    }
}
