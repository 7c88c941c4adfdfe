/*
 * Binds a nullable list of item view data to fixed-width cards. Each card's price and details text
 * take the item's category colour, and its image is loaded with rounded corners. A listener given
 * to setListener is put on each binding and told which item was tapped. The binding copies the
 * listener's value when the card is bound, so cards bound before setListener keep the old value
 * until they are bound again.
 */
package belsaRo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.BelsaRoItemBinding
import app.extensions.setDebouncedClickListener
import app.teltabex.BelsaRoViewModel
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import colors.ColorResolver
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BelsaRoAdapter(
    private val ownerList: List<BelsaRoSectionVD.ItemViewData>?,
    private var cardWidth: Int,
) : RecyclerView.Adapter<BelsaRoAdapter.BelsaRoViewHolder>() {

    private val cornerRadius = 6
    @Instrumented
    inner class BelsaRoViewHolder(val binding: BelsaRoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var listener: OwnerSelectionListener? = null
    private var tracker = BelsaRoViewModel()

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder is never called for it, and the
        // non-null assertion on the list below holds.
        return ownerList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BelsaRoViewHolder, position: Int) {
        val binding = holder.binding

        val layoutParams = binding.root.layoutParams
        // Layout params can be null before the view has a parent; the card width is forced only
        // when they exist.
        if (layoutParams != null) {
            layoutParams.width = cardWidth
        }

        binding.viewModel = listener
        binding.setItemViewData(ownerList?.get(position)!!)
        binding.priceView.setTextColor(parseColorOrDefault(ownerList[position].categoryColour))
        binding.detailsView.setTextColor(parseColorOrDefault(ownerList[position].categoryColour))

        binding.imageView.apply {
            ImageUtils.loadImage(
                this,
                ImageUtils.createImageRequest(
                    imageUrl = ownerList[position].imageUrl,
                    preferredWidth = holder.binding.imageView.width,
                    preferredHeight = holder.binding.imageView.height,
                ),
                cornerRadius = cornerRadius,
                )
        }

        binding.cardView.setDebouncedClickListener {
            // The item is looked up from the holder's position when the click happens, not from
            // the position captured at bind time, so a moved item still resolves to its current
            // entry.
            val item = ownerList[holder.adapterPosition]
            binding.viewModel?.onOwnerSelected(item)
        }
    }

    fun parseColorOrDefault(color: String?): Int {
        return try {
            // The stored colour has no leading hash, so "FF0000" becomes "#FF0000". A null colour
            // becomes "#null", which fails to parse and falls through to the default colour.
            Color.parseColor("#$color")
        } catch (e: Exception) {
        // Any parse failure resolves the app's default colour from the application context
        // instead.
        ColorResolver.resolve(
                AppContextProvider.context,
                AppColors.defaultColor
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BelsaRoViewHolder {
        val binding =
            BelsaRoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BelsaRoViewHolder(binding)
    }

    fun setListener(listener: OwnerSelectionListener?) {
        this.listener = listener
    }

    @Instrumented
    interface OwnerSelectionListener {
        fun onOwnerSelected(itemDataView: BelsaRoSectionVD.ItemViewData)
    }
}
