/*
 * Binds image carousel data to an ImageCarouselSectionView row, forwarding the listener and style
 * flags, with one argument always fixed by this holder.
 */
package sectionholder

import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import imagecarousel.view.ImageCarouselSectionView

@Instrumented
class ImageCarouselSectionHolder(itemViewComponent: ImageCarouselSectionView) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent = itemViewComponent

  /**
   * The tablet margin flag has a default but precedes required parameters, so callers who omit it
   * must pass the later arguments by name.
   */
  fun bind(
    viewData: ImageCarouselSectionVD?,
    isApplicableAdditionalTabletHorizontalMargin: Boolean = false,
    imageCarouselItemListener: ImageCarouselSectionView.ImageCarouselItemListener,
    whiteStyle: Boolean
  ) {
    // The second argument is always false here, and the arguments are reordered to suit
    // setSectionData.
    viewComponent.setSectionData(
        viewData, false, isApplicableAdditionalTabletHorizontalMargin, imageCarouselItemListener, whiteStyle)
  }
}
