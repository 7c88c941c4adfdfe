/*
 * Binds each item of a nullable list into a card of fixed width: a thumbnail, a name tinted by the
 * category color, an optional badge, small photo and video info icons, and a percentage rating.
 * Taps on the image card go to the listener set through setItemClickListener, and impressions are
 * reported through AdHelper whenever a holder is attached to the window. Each view holder keeps
 * the Glide targets of its two icons, so the next bind of that holder can cancel the earlier loads
 * before it starts new ones. Every optional part is reset on each bind, so a recycled holder never
 * shows the previous item's badge, icons or rating.
 */
package app.rallarel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.ColorRes
import app.databinding4.RallaRelBinding
import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import au.com.sollatra.retailbasemodule.utils.applyProgressStyle
import au.com.sollatra.retailbasemodule.utils.setTintColor
import colors.ColorResolver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented
import norbelix.RallaRelViewModel

/**
 * cardWidth is applied to every card's root on bind. colorInfoIcons tints both info icons; when it
 * is null, ColorRes.infoIcon is used instead.
 */
@Instrumented
class RallaRelAdapter(
    private val rallaRelList: List<RallaRelSectionVD.ItemViewData>?,
    private var cardWidth: Int,
    private val colorInfoIcons: Int?
) : RecyclerView.Adapter<RallaRelAdapter.RallaRelViewHolder>() {
    companion object

    @Instrumented
    interface ItemClickListener {
        fun onItemClicked(itemDataView: RallaRelSectionVD.ItemViewData)
    }

    /**
     * The click lambda reads this field only when a tap happens, so setting a listener after
     * binding still takes effect for cards already bound. While it is null, taps do nothing.
     */
    private var itemClickListener: ItemClickListener? = null
    /**
     * Passed as the radius argument of ImageUtils.loadImage for every thumbnail.
     */
    private val imageRadius = 6
    private var helper = RallaRelViewModel()

    /**
     * Runs on every attach, not only the first one, so a row that scrolls out and back in is
     * passed to trackImpressions again.
     */
    override fun onViewAttachedToWindow(holder: RallaRelViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachAdToHolder(holder)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * A null list reports zero items, so onBindViewHolder is never called and the list is not
     * dereferenced.
     */
    override fun getItemCount(): Int = rallaRelList?.size ?: 0

    override fun onBindViewHolder(holder: RallaRelViewHolder, position: Int) {
        val adapterPosition = holder.bindingAdapterPosition
        val binding = holder.binding
        with(binding) {
            (root.layoutParams)?.let {
                it.width = cardWidth
            }
            setCallbacks(itemClickListener)
            val rallaRel = rallaRelList!![adapterPosition]
            setItemViewData(rallaRel)

            // Load the thumbnail image
            val width = ImageUtils.getScreenWidth(binding.rallaRelItemImage.context)
            // Before the first layout the image view's width is 0, so the screen width is used
            // instead. The height is passed through even when it is still 0.
            ImageUtils.loadImage(
                binding.rallaRelItemImage, ImageUtils.resizeImageUrl(
                    rallaRelList[adapterPosition].imageUrl,
                    binding.rallaRelItemImage.width.takeIf { it > 0 } ?: width, binding.rallaRelItemImage.height
                ), imageRadius
            )

            // adapterPosition is captured when the card is bound, and the model is looked up again
            // at tap time from that captured index.
            rallaRelItemImageCardView.setDebouncedClickListener {
                val model = rallaRelList[adapterPosition]
                itemClickListener?.onItemClicked(model)
            }
            // A null category color falls back to the named color gray, which parseColor accepts.
            // A malformed value throws here and the text falls back to gray as well.
            try {
                name.setTextColor(
                    Color.parseColor(
                        rallaRelList[adapterPosition].categoryColor?.normalizeHexColor() ?: "gray"
                    )
                )
            } catch (e: Exception) {
                name.setTextColor(Color.GRAY)
            }
            val container = binding.containerBadge
            // Hidden first, so that a recycled holder whose new item has no badge, or has a badge
            // with empty text or color, shows nothing.
            container.setGone()
            val mediaInfo = rallaRelList[holder.absoluteAdapterPosition].badge

            mediaInfo?.let {
                if (it.text.isNotNullOrEmpty() && it.color.isNotNullOrEmpty()) {
                    val background = GradientDrawable().apply {
                        cornerRadius = 10F // value in pixels
                    }

                    val context = binding.label.context
                    // Badge text "Carpool" always takes ColorRes.badgeBackground and ignores
                    // it.color. The when below then resolves the value by its runtime type: an Int
                    // goes through ColorResolver, a String is parsed, and anything else gets the
                    // default.
                    val color = when {
                        it.text == "Carpool" -> ColorRes.badgeBackground
                        else -> it.color
                    }

                    when (color) {
                        is Int -> background.setColor(ColorResolver.getColor(context, color))
                        is String -> background.setColor(
                            try {
                                // A badge color that cannot be parsed falls back to the default
                                // badge background instead of throwing.
                                Color.parseColor(color.normalizeHexColor())
                            } catch (e: Exception) {
                                ColorResolver.getColor(context, ColorRes.badgeBackground)
                            }
                        )
                        else -> background.setColor(
                            ColorResolver.getColor(
                                context,
                                ColorRes.badgeBackground
                            )
                        )
                    }
                    binding.title.text = it.text
                    binding.containerBadge.background = background
                    binding.containerBadge.setVisible()
                }
            }

            val photoInfoViewData = rallaRelList[adapterPosition].mediaInfoVD?.photoInfoViewData
            // Clearing the holder's earlier request stops a load that is still running for a
            // previous item from putting its icon on this reused label. The drawable is then
            // removed, so items without a photo icon show none.
            holder.photoIconTarget?.let { Glide.with(binding.label.context).clear(it) }
            holder.photoIconTarget = null
            binding.label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            photoInfoViewData?.photoIconUrl?.let {

                // The icon is requested at a 10dp square. When it arrives, it is tinted and set as
                // the start drawable of label.
                holder.photoIconTarget = Glide.with(binding.label.context).load(it).into(object : CustomTarget<Drawable>(
                    dpToPx(10),
                    dpToPx(10)
                ){
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        resource.setTintColor(colorInfoIcons?:ColorRes.infoIcon)
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                    }

                     // Glide calls this when the request is cleared, for example by the clear on
                     // the next bind. The placeholder, which may be null, replaces the icon.
                     override fun onLoadCleared(placeholder: Drawable?) {
                        placeholder?.setTintColor(colorInfoIcons?:ColorRes.infoIcon)
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
                    }

                })
            }

            // Now load video icon
            val videoInfo = rallaRelList[adapterPosition].mediaInfoVD?.videoInfoViewData
            // The same reset as for the photo icon, applied to the footer's video icon.
            holder.videoIconTarget?.let { Glide.with(binding.footer.context).clear(it) }
            holder.videoIconTarget = null
            binding.footer.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            videoInfo?.videoIconUrl?.let {

                holder.videoIconTarget = Glide.with(binding.footer.context).load(it).into(object : CustomTarget<Drawable>(
                    dpToPx(10),
                    dpToPx(10)
                ){
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        resource.setTintColor(colorInfoIcons?:ColorRes.infoIcon)
                        binding.footer.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        placeholder?.setTintColor(colorInfoIcons?:ColorRes.infoIcon)
                        binding.footer.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
                    }

                })
            }

            val rating = rallaRelList[adapterPosition].percentageRating
            // A rating of 0 or less hides both the bar and its text. For example, 75 sets the
            // progress to 75 and the text to "75". The bar's style is applied again on each bind,
            // with the ratingProgress color and a 4dp size value.
            if (rating > 0) {
                binding.percentageRating.setProgress(rating)
                binding.percentageRatingTextView.text = rating.toString()
                binding.percentageRating.context?.let {
                    val color = ColorResolver.getColor(it, ColorRes.ratingProgress)
                    binding.percentageRating.applyProgressStyle(
                        color,
                        dpToPx(4),
                        false
                    )
                }
                binding.percentageRating.setVisible()
                binding.percentageRatingTextView.setVisible()
            } else {
                binding.percentageRating.setGone()
                binding.percentageRatingTextView.setGone()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RallaRelViewHolder {
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        val binding = RallaRelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RallaRelViewHolder(binding)
    }

    @Instrumented
    inner class RallaRelViewHolder(val binding: RallaRelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so that the next bind of this holder can clear these targets with Glide.
         */
        var photoIconTarget: CustomTarget<Drawable>? = null
        var videoIconTarget: CustomTarget<Drawable>? = null
    }

    private fun attachAdToHolder(holder: RallaRelViewHolder) {
        // getOrNull returns null when the position is NO_POSITION (-1) or out of range, and also
        // when the list is null. In those cases null trackings are passed. A root that is not a
        // ViewGroup is passed as null.
        val item = rallaRelList?.getOrNull(holder.bindingAdapterPosition)
        AdHelper().trackImpressions(holder.itemView as? ViewGroup, item?.impressionTrackings)
    }
}
