/*
 * Binds a fixed list of running-cost items to rows in a RecyclerView. Each row inflates the same
 * item layout and receives its item through the binding. The list is given once in the
 * constructor, and nothing in the adapter replaces it.
 */
package talrovik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.ItemRunningCostViewData
import app.databinding4.RunningCostItemBinding

class RunningCostAdapter(private val items: List<ItemRunningCostViewData>) :
    RecyclerView.Adapter<RunningCostAdapter.RunningCostViewHolder>() {

    inner class RunningCostViewHolder(val binding: RunningCostItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The count comes from the constructor list, which cannot be null here.
         */
        return this.items.size
    }

    override fun onBindViewHolder(holder: RunningCostViewHolder, position: Int) {
        holder.binding.let {
            // Only the item is handed over, and all display of its fields happens through the
            // layout's data binding.
            it.setItem(this.items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunningCostViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RunningCostViewHolder(
            RunningCostItemBinding.inflate(layoutInflater, parent, false)
        )
    }

}
