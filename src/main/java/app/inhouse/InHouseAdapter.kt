/*
 * Shows a list of item view models as cards in a RecyclerView and hands an item's action to the
 * DortaVanListener when its image card is tapped. Each bind sets the card width, fills the card
 * data, loads the logo and main images, wires a debounced click and reports impressions. The click
 * goes through a companion helper that takes the adapter explicitly to reach its listener.
 */
package app.inhouse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.InHouseItemBinding
import app.extensions.setDebouncedClickListener
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.retailbasemodule.utils.AdHelper
import dortavan.InHouseItemViewModel

class InHouseAdapter(
        private var inHouseEditorialItemViewModelList: List<InHouseItemViewModel>?,
        private var cardWidth: Int,
        private val dortaVanItemListener: DortaVanListener) :
    RecyclerView.Adapter<InHouseAdapter.InHouseViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero items, so RecyclerView binds no rows.
        return inHouseEditorialItemViewModelList?.size ?: 0
    }

    override fun onBindViewHolder(holder: InHouseViewHolder, position: Int) {
        val item = inHouseEditorialItemViewModelList?.get(position)
        with(holder.binding) {
            // The safe call skips the resize if the root has no layout params.
            root.layoutParams?.width = cardWidth
            setCardViewData(item)
            // Missing or empty URLs make no request: loadImage clears the view and any earlier load.
            ImageUtils.loadImage(inHouseItemLogoImageUrl, item?.logoImageUrl)
            ImageUtils.loadImage(inHouseItemImageUrl, item?.imageUrl)
            inHouseItemImageCardView.setDebouncedClickListener {
                // The item captured here is the one bound at this position, so a null item or one
                // without an action makes the tap do nothing.
                openInHouseAction(item, this@InHouseAdapter, it)
            }
        }

        // This runs on every bind, including rebinds of recycled rows, and a root that is not a
        // ViewGroup is passed as null.
        AdHelper().trackImpressions(holder.binding.root as? ViewGroup, item?.trackingImpressions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InHouseViewHolder {
        val binding: InHouseItemBinding = InHouseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InHouseViewHolder(binding)
    }

    inner class InHouseViewHolder(val binding: InHouseItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface DortaVanListener {
        fun onActionSelected(selraNo: SelraNo)
    }

    companion object {
        /**
         * Companion members have no instance, so the adapter whose listener receives the action is
         * passed in.
         */
        private fun openInHouseAction(item: InHouseItemViewModel?, adapter: InHouseAdapter, view: View) {
            item?.action?.let { adapter.dortaVanItemListener.onActionSelected(it) }
        }
    }
}
