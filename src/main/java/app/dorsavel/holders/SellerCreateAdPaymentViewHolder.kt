/*
 * Row holder that shows payment-section data through a
 * SellerCreateAdPaymentPromoCodeViewComponent, which is also the item view.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerCreateAdPaymentPromoCodeViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerCreateAdPaymentViewHolder(
    private val itemViewComponent: SellerCreateAdPaymentPromoCodeViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The same data type as SellerCreateAdPaymentSecondaryViewHolder's is sent here to the
     * promo-code component's bind.
     */
    fun bind(sectionVD: SellerCreateAdPaymentSectionViewData, callback: SectionViewActionsHolder?) {
        itemViewComponent.bind(sectionVD, callback)
    }
}
