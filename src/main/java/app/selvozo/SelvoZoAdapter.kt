/*
 * Binds a horizontal list of SelvoZo item cards for a RecyclerView, each inflated from
 * SelvoZoItemBinding and sized to a fixed card width. One SelvoZoViewModel, supplied through
 * setViewModel, is shared by every row. Binding a row stores that row's item in the view model and
 * loads its image. Taps on a card are forwarded to the optional ItemClickListener. Ad impressions
 * for a row are tracked each time its view is attached to the window.
 */
package app.selvozo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.SelvoZoItemBinding
import app.garvavik.SelvoZoViewModel
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelvoZoAdapter(
    private val items: List<SelvoZoItemViewData>?,
    private val cardWidth: Int,
    private val listener: ItemClickListener?
) : RecyclerView.Adapter<SelvoZoAdapter.RelatedStockViewHolder>() {

    /**
     * Shared by every row, so it must be set before rows bind for the bindings to receive it.
     */
    private var viewModel: SelvoZoViewModel? = null
    /**
     * Corner radius passed to ImageUtils.loadImage for each card image.
     */
    private val cornerRadius = 6

    @Instrumented
    inner class RelatedStockViewHolder(val binding: SelvoZoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @Instrumented
    interface ItemClickListener {
        fun onItemClicked(item: SelvoZoItemViewData?, position: Int)
    }

    fun setViewModel(viewmodel: SelvoZoViewModel?) {
        this.viewModel = viewmodel
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never reached without items.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RelatedStockViewHolder, position: Int) {
        // The shared selectedItem is overwritten on every bind, so this row's item is read back
        // from it straight away to give binding.item its own value.
        viewModel?.selectedItem = items?.get(holder.adapterPosition)!!

        // Fixes every card to the same width, whatever width the parent would otherwise assign.
        holder.binding.root.layoutParams?.width = cardWidth
        holder.binding.viewModel = viewModel
        holder.binding.item = viewModel?.selectedItem
        val context = holder.binding.itemImage.context
        val screenWidth = ImageUtils.getScreenWidth(context)
        // The URL is built from the image view's current width and height plus the screen width,
        // then loaded with rounded corners.
        ImageUtils.loadImage(
            holder.binding.itemImage,
            ImageUtils.buildImageUrl(holder.binding.item?.imageUrl,
                holder.binding.itemImage.width,
                holder.binding.itemImage.height,
                screenWidth),
            cornerRadius
        )

        // The position is captured when the row binds, but the item is read from the binding only
        // at click time.
        holder.binding.cardView.setOnClickListener { view ->
            onItemClick(
                holder,
                position,
                view
            )
        }
    }

    private fun onItemClick(holder: RelatedStockViewHolder, position: Int, v: View) {
        listener?.onItemClicked(holder.binding.item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedStockViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding =
            SelvoZoItemBinding.inflate(layoutInflater, parent, false)

        return RelatedStockViewHolder(viewDataBinding)
    }

    /**
     * Impressions are tracked on every attach, so a row that scrolls out and back is tracked
     * again.
     */
    override fun onViewAttachedToWindow(holder: RelatedStockViewHolder) {
        super.onViewAttachedToWindow(holder)
        loadAd(holder)
    }

    private fun loadAd(holder: RelatedStockViewHolder) {
        // getOrNull turns an out-of-range adapter position into null data instead of throwing.
        val data: SelvoZoItemViewData? = items?.getOrNull(holder.adapterPosition)
        val adHelper = AdHelper()
        adHelper.trackImpressions(holder.itemView as? ViewGroup, data?.impressionTrackings)
    }
}
