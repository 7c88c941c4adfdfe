/*
 * Displays each ContentCarItemViewData as a card filled from its custom-format native ad.
 * onCreateViewHolder inflates the same layout whatever the view type, so every holder is a
 * ContentCarAdViewHolder. onBindViewHolder picks the item by position and hands it, with a card
 * size, to the holder. The holder fills the views and reports clicks to the shared listener.
 */
package alrovio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.LayoutIds
import app.cache.ViewResources
import carouselcontent.ContentCarItemViewData
import com.google.android.material.card.MaterialCardView
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener

class ContentCarAdapter(
    private val contentCarList: List<ContentCarItemViewData>,
    private val galvaTorListener: AdEventsListener,
    private val gridImageViewWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return contentCarList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.layoutParams?.width =
            holder.itemView.layoutParams?.width ?: -128
        val gridItem = contentCarList[position]
        (holder as? ContentCarAdViewHolder)?.bindItem(
            gridItem, gridImageViewWidth - 30
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater
            .from(parent.context).inflate(LayoutIds.contentCarAdItem, parent, false)
        return ContentCarAdViewHolder(view)
    }

    /**
     * Looks up its four child views once at creation, so binding only sets content and size.
     */
    inner class ContentCarAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView = view
        private val imageView = view.findViewById<ImageView>(ViewResources.adImage)
        private val titleView = view.findViewById<TextView>(ViewResources.adTitle)
        private val subtitleView = view.findViewById<TextView>(ViewResources.adSubtitle)
        private val cardView = view.findViewById<MaterialCardView>(ViewResources.adCard)

        fun bindItem(item: ContentCarItemViewData, gridImageViewWidth: Int) {
            // When the item has no ad, or the ad has no image or text for the key, the image is
            // cleared and both texts are set to null, so nothing from the previous item stays
            // visible.
            val adDrawable = item.nativeCustomFormatAd?.getImage(item.imageKey)?.drawable
            imageView.setImageDrawable(adDrawable)
            titleView.text = item.nativeCustomFormatAd?.getText(item.textKey)
            subtitleView.text = item.nativeCustomFormatAd?.getText(item.linkKey)
            // New square layout params replace the old ones on every bind, with 10 pixels of
            // margin on the left and right and none above or below.
            cardView.layoutParams = RelativeLayout.LayoutParams(gridImageViewWidth, gridImageViewWidth).apply {
                setMargins(10, 0, 10, 0)
            }

            // Clicks on the card and on the subtitle both call onAdShown on the adapter's
            // listener.
            cardView.setOnClickListener {
                galvaTorListener.onAdShown()
            }
            subtitleView.setOnClickListener {
                galvaTorListener.onAdShown()
            }
        }
    }
}
