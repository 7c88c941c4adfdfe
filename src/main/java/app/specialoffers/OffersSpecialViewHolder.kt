/*
 * Binds a special-offers section by setting the binding's view data and filling its nested list
 * with a new OffersAdapter of the section's items.
 */
package app.specialoffers

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.OffersSpecialBinding
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.ItemOffersSpecialVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.OffersSpecialVD
import app.offers.OffersAdapter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OffersSpecialViewHolder(
    private val binding: OffersSpecialBinding,
) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: ((ItemOffersSpecialVD?) -> Unit)? = null
    fun bind(itemSpecialOffers: OffersSpecialVD?) {
        binding.viewData = itemSpecialOffers
        val adapter = OffersAdapter()
        adapter.setItems(itemSpecialOffers?.itemOfferList as MutableList<ItemOffersSpecialVD>?)
        // The listener is copied here when bind runs, so clickListener must be set before bind for
        // item taps to reach it.
        adapter.itemClickListener = clickListener
        binding.recyclerView.run {
            this.adapter = adapter
            // Scrolling back to the first item keeps a reused holder from showing the previous
            // section's scroll position.
            this.scrollToPosition(0)
        }
    }
}
