/*
 * Shows carousel items as fixed-width image cards. Each item is bound to an inflated layout, its
 * image is loaded resized with rounded corners, and clicks go to an optional listener. Impression
 * tracking is separate: it runs through AdHelper each time a card's view is attached to the
 * window. Clicks reach a caller only after setListener has been given a listener; until then they
 * are dropped.
 */
package imagecarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding4.ImageCarouselSectionBinding
import app.extensions.setDebouncedClickListener
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented

class ImageCarouselAdapter(
    private val imageCarouselList: List<ImageCarouselSectionVD.ImageCarouselItemViewData>?,
    private var cardWidth: Int
) : androidx.recyclerview.widget.RecyclerView.Adapter<ImageCarouselAdapter.ImageCarouselViewHolder>() {

    private var listener: ImageCarouselListener? = null
    private val cornerRadius = 6


    override fun getItemCount(): Int {
        return imageCarouselList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ImageCarouselAdapter.ImageCarouselViewHolder, position: Int) {

        // Nothing is bound when the list is null or empty; getItemCount is zero in that case
        // anyway.
        if (!imageCarouselList.isNullOrEmpty()) {
            // Every card is set to the width passed to the constructor.
            holder.binding.root.layoutParams?.let { cardLayout ->
                cardLayout.width = cardWidth
            }

            //bind image carousel item view data to the layout
            holder.binding.itemData = imageCarouselList[position]

            // The requested image width is the smaller of the image view's current width and the
            // screen width; the view's current height is passed as is.
            val maxWidth = ImageUtils.getScreenWidth(holder.binding.imageCarouselItemImage.context)
            holder.binding.apply {
                ImageUtils.loadImage(
                    imageCarouselItemImage, ImageUtils.resizeImageUrl(
                        imageCarouselList[holder.adapterPosition].imageUrl,
                        minOf(imageCarouselItemImage.width, maxWidth),
                        imageCarouselItemImage.height
                    ), cornerRadius
                )
            }
            // The item is looked up when the click happens, using adapterPosition, so it matches
            // the row's current position rather than the position at bind time.
            holder.binding.imageCarouselItemImageCardView.setDebouncedClickListener {
                val itemData = imageCarouselList?.get(holder.adapterPosition) as ImageCarouselSectionVD.ImageCarouselItemViewData

                listener?.onItemClicked(itemData)
            }
        }
    }

    private fun loadAd(holder: ImageCarouselViewHolder) {
        // getOrNull returns null when adapterPosition is -1 (no position) or past the end of the
        // list, so tracking then receives null trackings.
        val imageCarouselItem = imageCarouselList?.getOrNull(holder.adapterPosition)

        AdHelper().trackImpressions(
            rootLayout = holder.itemView as? ViewGroup,
            impressionTrackings = imageCarouselItem?.impressionTrackings
        )
    }

    /**
     * loadAd runs again on every attach, including when a card scrolls out of view and back.
     */
    override fun onViewAttachedToWindow(holder: ImageCarouselViewHolder) {
        super.onViewAttachedToWindow(holder)
        loadAd(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ImageCarouselViewHolder {
        //inflate the layout for the carousel items
        val binding = ImageCarouselSectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageCarouselViewHolder(binding)
    }

    inner class ImageCarouselViewHolder(
        var binding: ImageCarouselSectionBinding
    ) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    fun setListener(imageCarouselListener: ImageCarouselListener?) {
        listener = imageCarouselListener
    }

    @Instrumented
    interface ImageCarouselListener {
        fun onItemClicked(itemDataView: ImageCarouselSectionVD.ImageCarouselItemViewData)
    }
}
