/*
 * A RecyclerView adapter that shows a mixed list of three kinds of spec view data, each tied to
 * view type code 0, 1 or 2 and to its own binding and view holder. getItemViewType drives both
 * holder creation and binding, so the codes must match in all three places. Items and the ad
 * config are set from outside, and setItems does not notify the adapter, so the caller must
 * trigger a refresh. When a holder is attached to the window, the impression trackings of the item
 * at its position are reported through AdHelper.
 */
package groupedlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.GalleryAdsListBinding
import app.databinding4.RecyclerSectionBinding2
import app.databinding4.TextPairBinding
import app.specs.SpecsSectionViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.GroupSpecsVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.ItemSectionGroupVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SectionGroupVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import specs.viewholder.GroupSpecsViewHolder
import specs.viewholder.SectionGroupViewHolder
import specs.viewholder.SpecGroupItemViewHolder

class GroupedSectionAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<T>? = null

    private var adConfig: SpecsSectionViewModel? = null

    fun setItems(items: List<T>?) {
        this.items = items
    }

    fun setAdConfig(adConfig: SpecsSectionViewModel?) {
        this.adConfig = adConfig
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * An item of any other type maps to -1, which onCreateViewHolder cannot build a holder for, so
     * the list must hold only these three kinds. Items must also be set before the adapter asks
     * for types.
     */
    override fun getItemViewType(position: Int): Int =
        when (items!![position]) {
            is GroupSpecsVD -> 0
            is SectionGroupVD -> 1
            is ItemSectionGroupVD -> 2
            else -> -1
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            0 -> bindGroupSpecs(viewHolder, position)
            1 -> bindSectionGroup(viewHolder, position)
            2 -> bindItemSectionGroup(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> createGroupSpecsViewHolder(parent)
            1 -> createSectionGroupViewHolder(parent)
            2 -> createItemViewHolder(parent)
            else -> null
        }
        return viewHolder!!
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Impressions are reported on every attach, so a row that scrolls away and comes back
        // reports again.
        loadAdForHolder(holder)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecGroupItemViewHolder(itemBinding)
    }

    private fun bindGroupSpecs(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This holder type check guards the unchecked list cast below. The holder receives the
        // whole list plus the position rather than a single item.
        if (viewHolder is GroupSpecsViewHolder) {
            viewHolder.setActionListener(adConfig)
            viewHolder.bind(items as List<GroupSpecsVD>, position)
        }
    }

    private fun bindItemSectionGroup(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is SpecGroupItemViewHolder) {
            viewHolder.setActionListener(adConfig)
            viewHolder.bind(items as List<ItemSectionGroupVD>, position)
        }
    }

    private fun bindSectionGroup(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is SectionGroupViewHolder) {
            viewHolder.setActionListener(adConfig)
            viewHolder.bind(items as List<SectionGroupVD>, position)
        }
    }

    private fun createGroupSpecsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GalleryAdsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupSpecsViewHolder(binding)
    }

    private fun createSectionGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecyclerSectionBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionGroupViewHolder(binding)
    }

    private fun loadAdForHolder(holder: RecyclerView.ViewHolder) {
        // adapterPosition is NO_POSITION (-1) for a holder that is not yet laid out. getOrNull
        // turns that value, or any stale index, into null, and then no impression is tracked.
        val itemData = items?.getOrNull(holder.adapterPosition)
        when (itemData) {
            is GroupSpecsVD -> AdHelper().trackImpressions((holder.itemView as? ViewGroup), itemData.impressionTrackings)
            is SectionGroupVD -> AdHelper().trackImpressions((holder.itemView as? ViewGroup), itemData.impressionTrackings)
            is ItemSectionGroupVD -> AdHelper().trackImpressions((holder.itemView as? ViewGroup), itemData.impressionTrackings)
        }
    }

    companion object
}
