/*
 * Binds one entry of a GroupSpecsVD list into a nested vertical list: the entry's section groups
 * feed a fresh GroupedSectionAdapter and its title fills the header text. setActionListener must
 * run before bind, because bind hands the current listener to the new adapter.
 */
package specs.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.GalleryAdsListBinding
import groupedlist.GroupedSectionAdapter
import app.specs.SpecsSectionViewModel
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.GroupSpecsVD
import com.newrelic.agent.android.instrumentation.Instrumented
import app.decoration.DividerItemDecoration

@Instrumented
class GroupSpecsViewHolder(private val binding: GalleryAdsListBinding) : RecyclerView.ViewHolder(binding.root) {
    private var actionListener: SpecsSectionViewModel? = null

    fun bind(groupSpecs: List<GroupSpecsVD>, position: Int) {
        val adapter = GroupedSectionAdapter<Any>()
        adapter.setAdConfig(actionListener)
        // Unchecked cast of the group list; each bind creates a new adapter, so no items carry
        // over from a recycled holder.
        adapter.setItems(groupSpecs[position].sectionsGroupsList as MutableList<Any>?)

        val layoutManager = WrapContentLinearLayoutManager(binding.root.context)
        layoutManager.setInitialPrefetchItemCount(4)
        binding.recyclerView?.apply {
            this.layoutManager = layoutManager
            // Checking the count keeps rebinds of a recycled holder from stacking a second
            // divider.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(this.context))
            this.adapter = adapter
            scrollToPosition(0)
        }
        binding.titleText?.text = groupSpecs[position].title
    }

    fun setActionListener(actionListener: SpecsSectionViewModel?) {
        this.actionListener = actionListener
    }
}
