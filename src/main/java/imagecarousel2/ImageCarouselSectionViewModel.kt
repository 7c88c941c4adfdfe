/*
 * Exposes an image carousel section's view data through null-safe getters: a missing section gives
 * an empty item list, empty title and subtitle strings, and null link text and button. The section
 * and ignoreRootPadding are also passed to BaseViewModel2.
 */
package imagecarousel2

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD
import app.extensions.emptyString
import ui.base.BaseViewModel2

class ImageCarouselSectionViewModel(
    private val sectionData: ImageCarouselSectionVD?,
    ignoreRootPadding: Boolean
) : BaseViewModel2<ImageCarouselSectionVD>(sectionData, ignoreRootPadding) {

    /**
     * Carousel positions that start at 0; getCurrentIndex and getPreviousIndex return them.
     */
    private var currentIndex = 0
    private var previousIndex = 0

    fun getSectionData() = sectionData

    fun getCarouselItems(): List<ImageCarouselSectionVD.ImageCarouselItemViewData> =
        sectionData?.imageCarouselItemViewDataList.orEmpty()

    fun getLinkText(): LinkTextViewData? = sectionData?.linkTextViewData

    fun getButtonData(): ButtonViewData? = sectionData?.button

    fun getTitle() = sectionData?.title ?: String.emptyString()

    fun getSubTitle() = sectionData?.subTitle ?: String.emptyString()

    fun getCurrentIndex() = currentIndex

    fun getPreviousIndex() = previousIndex
}
