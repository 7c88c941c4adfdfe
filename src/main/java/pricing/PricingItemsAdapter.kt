/*
 * Lists pricing label and value rows, each bound through a generated binding. The adapter holds
 * the list it was given and changes that same list in place: clearItems empties it and addItems
 * appends, and both redraw every row. A null list behaves as empty for counting, and appends to it
 * are silently dropped.
 */
package pricing

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.ItemsPricingViewData

import colors.ColorResolver

import com.newrelic.agent.android.instrumentation.Instrumented

import app.databinding4.DraviBexBinding2 as PricingSpecsBinding

import app.cache.ColorRes

@Instrumented
class PricingItemsAdapter(private var items: ArrayList<ItemsPricingViewData>?) :
    RecyclerView.Adapter<PricingItemsAdapter.PricingItemViewHolder>() {

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked for a position.
     */
    override fun getItemCount(): Int  {
        items?.let {
            return it.size
        }

        return 0
    }

    /**
     * Empties the caller's own list object, not a copy, and then redraws all rows.
     */
    fun clearItems() {
        items?.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PricingItemViewHolder, position: Int) {
        holder.binding.apply {
            val context = holder.itemView.context
            // Background and both text colours are resolved again on every bind from the same
            // ColorRes values.
            pricingContainer.setBackgroundColor(ColorResolver.resolveColor(context, ColorRes.backgroundColor))
            labelView.setTextColor(ColorResolver.resolveColor(context, ColorRes.textColor))
            valueView.setTextColor(ColorResolver.resolveColor(context, ColorRes.textColor))
            // Relies on getItemCount: a position is only requested when the list is non-null and
            // holds it.
            setPricingData(items?.get(position)!!)
        }
    }

    /**
     * Inflated without attaching to the parent, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingItemViewHolder {
        return PricingItemViewHolder(
            PricingSpecsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Appends to the held list; with three items, adding two gives a count of five. If the held
     * list is null, nothing is added but rows are still redrawn.
     */
    fun addItems(listItemsPricing: ArrayList<ItemsPricingViewData>?) {
        listItemsPricing?.let {
            items?.addAll(it)
        }
        notifyDataSetChanged()
    }

    @Instrumented
    inner class PricingItemViewHolder(item: PricingSpecsBinding) :
        RecyclerView.ViewHolder(item.root) {
        /**
         * Readable from the adapter, but assigned only once, from the constructor argument.
         */
        var binding: PricingSpecsBinding
            private set

        init {
            binding = item
        }
    }
}
