/*
 * Row holder that shows payment-section data through a PaymentMethodsViewComponent, which is also
 * the item view.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PaymentMethodsViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerCreateAdPaymentSecondaryViewHolder(
    private val itemViewComponent: PaymentMethodsViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The same data type as SellerCreateAdPaymentViewHolder's is sent here to bindData, not bind.
     */
    fun bind(sectionVD: SellerCreateAdPaymentSectionViewData, callback: SectionViewActionsHolder?) {
        itemViewComponent.bindData(sectionVD, callback)
    }
}
