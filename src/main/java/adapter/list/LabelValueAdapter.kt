/*
 * Shows label/value view data in a RecyclerView, one data-bound row per item, and reports ad
 * impressions as rows come on screen. The list is replaced as a whole through accept, and both
 * binding and impression tracking read that same list by position.
 */
package adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.LabelValueItemBinding
import app.ui.callback.DataConsumer
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.LabelValueItemViewData
import au.com.sollatra.retailbasemodule.utils.AdHelper

class LabelValueAdapter : RecyclerView.Adapter<LabelValueAdapter.LabelValueViewHolder>(), DataConsumer<List<LabelValueItemViewData>> {

    private var items: List<LabelValueItemViewData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): LabelValueViewHolder {
        val binding = LabelValueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelValueViewHolder(binding)
    }

    override fun getItemCount() = items.size

    /**
     * A null list clears the adapter. notifyDataSetChanged redraws every row because no diff is
     * computed.
     */
    override fun accept(data: List<LabelValueItemViewData>?) {
        items = data.orEmpty()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: LabelValueViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun onViewAttachedToWindow(holder: LabelValueViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachAdHelper(holder)
    }

    inner class LabelValueViewHolder(private val binding: LabelValueItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LabelValueItemViewData) {
            binding.setViewData(data)
        }
    }

    /**
     * This runs on every attach, so a row scrolled back into view is tracked again with a fresh
     * AdHelper. If the holder has no adapter position (-1), getOrNull gives null and null
     * trackings are passed.
     */
    private fun attachAdHelper(holder: LabelValueViewHolder) {
        val adapterPosition = holder.adapterPosition
        val viewData = items.getOrNull(adapterPosition)
        val adHelper = AdHelper()
        adHelper.trackImpressions(holder.itemView as? ViewGroup, viewData?.impressionTrackings)
    }

}
