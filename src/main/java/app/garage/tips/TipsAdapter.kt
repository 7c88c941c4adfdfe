/*
 * Adapter that inflates a tips card per entry and binds each TipsViewData to it, stretching cards
 * to full height on tablets.
 */
package app.garage.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.TipsCardBinding
import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData

/**
 * Adapter showing [TipsViewData] cards in a [RecyclerView].
 */
class TipsAdapter(private val tips: List<TipsViewData>?, private val isTablet: Boolean = false) :
    RecyclerView.Adapter<TipsViewHolder>() {

    /**
     * A null list shows no cards.
     */
    override fun getItemCount(): Int = tips?.size ?: 0

    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        // Reads the item at adapterPosition, not the position argument passed in.
        holder.binding.tips = tips?.get(holder.adapterPosition)
        if (isTablet) {
            // Skipped when the root has no layout params yet.
            holder.binding.root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        val binding =
            TipsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipsViewHolder(binding)
    }
}
