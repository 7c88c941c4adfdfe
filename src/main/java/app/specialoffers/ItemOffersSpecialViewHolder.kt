/*
 * Binds one special-offer item to a single text view. The view is styled as a link and sends taps
 * to clickListener only when the item carries an action.
 */
package app.specialoffers

import androidx.recyclerview.widget.RecyclerView
import app.color.themeColor
import app.databinding4.TextViewBinding
import app.theme.R
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.ItemOffersSpecialVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ItemOffersSpecialViewHolder(
    private val binding: TextViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: ((ItemOffersSpecialVD?) -> Unit)? = null

    /**
     * The colours are captured once at construction, so a recycled holder can restore them after
     * it has shown a link item.
     */
    private val defaultTextColors = binding.textView.textColors

    fun bind(itemSpecialOffers: ItemOffersSpecialVD?) {
        binding.textView.run {
            text = itemSpecialOffers?.text
            // Only items with an action get the link color and a click listener.
            if (itemSpecialOffers?.selraNo != null) {
                setTextColor(context.themeColor(R.color.link))
                isClickable = true
                // The listener is read when the view is tapped, not when bind runs, so a
                // clickListener set after bind still works. A null listener makes the tap do
                // nothing.
                setOnClickListener { clickListener?.also { action -> action.invoke(itemSpecialOffers) } }
            } else {
                setTextColor(defaultTextColors)
                setOnClickListener(null)
                isClickable = false
            }
        }
    }
}
