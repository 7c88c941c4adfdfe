/*
 * Binds a fixed, nullable list of StepsCarouselItemViewData into data-bound carousel cards and
 * loads each card's image with rounded corners. The list and the tablet flag come only from the
 * constructor, and a null list yields zero items.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.StepsCarouselItemBinding
import au.com.sollatra.basemodule.sectionview.elrorel.model.StepsCarouselItemViewData
import au.com.sollatra.basemodule.util.ImageUtils

/**
 * Adapter for the steps carousel items
 */
class StepsCarouselAdapter(private val carouselItemList: List<StepsCarouselItemViewData>?,
                           private var isTablet: Boolean) : RecyclerView.Adapter<StepsCarouselAdapter.StepsCarouselViewHolder>() {

  /**
   * Corner radius handed to ImageUtils.loadImage for every card; that call decides its unit.
   */
  private val cornerRadius = 6

  override fun getItemCount(): Int = carouselItemList?.count() ?: 0

  inner class StepsCarouselViewHolder(var binding: StepsCarouselItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: StepsCarouselViewHolder, position: Int) {
    with(holder.binding) {
      // Both the bound item and the image URL are looked up by holder.adapterPosition rather than
      // the position parameter.
      item = carouselItemList?.get(holder.adapterPosition)

      if (isTablet) {
        // on tablet we set match_parent for item height
        root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
      }

      // The URL is built from the image view's current width and height plus the screen width.
      // Before the view has been laid out, Android reports its width and height as 0.
      val deviceWidth = ImageUtils.getScreenWidth(image.context)
      ImageUtils.loadImage(image, ImageUtils.buildImageUrl(carouselItemList?.get(holder.adapterPosition)?.imageUrl,
                                                                       image.width, image.height, deviceWidth), cornerRadius)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepsCarouselViewHolder {
    return StepsCarouselViewHolder(
      StepsCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
