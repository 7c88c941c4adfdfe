/*
 * Row holder for a SellerAdvertCartViewComponent, which is also the item view and lays out the
 * advert cart items from the section data.
 */
package app.dorsavel.holders

import androidx.recyclerview.widget.RecyclerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertCartViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerAdvertCartViewHolder(
    private val itemViewComponent: SellerAdvertCartViewComponent
) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * Binding calls renderAdvertCartItems, passing the cart data and the optional callback.
     */
    fun bind(sectionVD: SellerAdvertCartSectionViewData, callback: SectionViewActionsHolder?) {
        itemViewComponent.renderAdvertCartItems(sectionVD, callback)
    }
}
