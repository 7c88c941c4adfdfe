/*
 * Feeds a list of refinement groups to a RecyclerView, one RefinementGroupViewHolder per group,
 * each bound with its position and the one listener shared by all rows.
 */
package refinement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import app.databinding.ItemBindingBase2
import app.viewholder.BaseViewHolder

/**
 * RefinementGroupAdapter
 *
 * Adapter that lists the refinement groups.
 */
class RefinementGroupAdapter(
    val groups: List<GroupViewData>,
    private val listener: RefinementListener
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = groups[position]
        (holder as RefinementGroupViewHolder).bind(item, position, listener)
    }

    /**
     * Every row uses the same ItemBindingBase2 layout whatever the viewType, so the cast in
     * onBindViewHolder always meets a RefinementGroupViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemBindingBase2.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefinementGroupViewHolder(binding, parent.context)
    }
}
