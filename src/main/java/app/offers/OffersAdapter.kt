/*
 * Feeds a RecyclerView with a mixed list of OffersSpecialVD and ItemOffersSpecialVD entries,
 * mapping each to view type 0 or 1 and to a matching view holder. The list and the click listener
 * are set from outside, and each bind hands the current listener to the holder along with its
 * item. When a holder is attached to the window, AdHelper records impressions for the item at that
 * holder's position.
 */
package app.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.OffersSpecialBinding
import app.databinding4.TextViewBinding
import app.specialoffers.ItemOffersSpecialViewHolder
import app.specialoffers.OffersSpecialViewHolder
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.ItemOffersSpecialVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.OffersSpecialVD
import au.com.sollatra.retailbasemodule.utils.AdHelper

class OffersAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds objects of any type, but only the two offer view data types are displayed, and
     * replacing the list here makes no notify call.
     */
    var items: List<Any>? = null

    var itemClickListener: ((ItemOffersSpecialVD?) -> Unit)? = null

    @JvmName("setItemList")
    fun setItems(items: List<Any>?) {
        this.items = items
    }

    fun setOnItemClickListener(onClick: ((ItemOffersSpecialVD?) -> Unit)?) {
        itemClickListener = onClick
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Reads the list with !!, so it requires a non-null list; for example, an ItemOffersSpecialVD
     * at position 3 yields type 1.
     */
    override fun getItemViewType(position: Int): Int =
        when (items!![position]) {
            is OffersSpecialVD -> 0
            is ItemOffersSpecialVD -> 1
            else -> -1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> createItemViewHolder(parent).also { viewHolder = it }
            1 -> createItemOffersViewHolder(parent).also { viewHolder = it }
        }

        return viewHolder!!
    }

    /**
     * Android calls this on each attach, so a holder that scrolls out and back into view has its
     * impressions tracked again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        loadAdForHolder(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> bindOffersViewHolder(holder, position)
            1 -> bindItemOffersViewHolder(holder, position)
        }
    }

    private fun createItemViewHolder(parent: ViewGroup): OffersSpecialViewHolder {
        val binding = OffersSpecialBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return OffersSpecialViewHolder(binding)
    }

    private fun bindOffersViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = items?.get(position) as OffersSpecialVD
        (holder as? OffersSpecialViewHolder)?.apply {
            // The listener is copied at bind time, so a listener set later reaches a holder only
            // when that holder is next bound.
            clickListener = itemClickListener
            bind(viewItem)
        }
    }

    private fun bindItemOffersViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = items?.get(position) as ItemOffersSpecialVD
        (holder as? ItemOffersSpecialViewHolder)?.apply {
            clickListener = itemClickListener
            bind(viewItem)
        }
    }

    private fun createItemOffersViewHolder(parent: ViewGroup): ItemOffersSpecialViewHolder {
        val binding = TextViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemOffersSpecialViewHolder(binding)
    }

    private fun loadAdForHolder(holder: RecyclerView.ViewHolder) {
        // adapterPosition can be -1 when the holder has no position; getOrNull then returns null
        // and nothing is tracked.
        when (val item = items?.getOrNull(holder.adapterPosition)) {
            is OffersSpecialVD -> {
                // A new AdHelper is made for each call, and the item view is passed only if it is
                // a ViewGroup, otherwise null.
                AdHelper().trackImpressions(holder.itemView as? ViewGroup, item.impressionTrackings)
            }
            is ItemOffersSpecialVD -> {
                AdHelper().trackImpressions(holder.itemView as? ViewGroup, item.impressionTrackings)
            }
        }
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
