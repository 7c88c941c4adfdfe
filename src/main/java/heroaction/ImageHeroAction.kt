package heroaction

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * What a hero's image view reports. A click on an image (or on a video that opens the gallery)
 * is [ImageClicked] at its position; a double click is [DoubleTapped]; the zoom view reports a
 * tap, the start and end of a pinch and whether it can still scroll sideways.
 */
sealed class ImageHeroAction {

    companion object {
        fun singleTap(): ImageHeroAction = Tapped

        fun zoomStart(): ImageHeroAction = ZoomStarted

        fun zoomEnd(): ImageHeroAction = ZoomEnded

        fun horizontalScroll(canScrollHorizontally: Boolean): ImageHeroAction = HorizontalScroll(canScrollHorizontally)

        fun forPositionWithImage(position: Int, imageData: Any?): ImageHeroAction = ImageClicked(position, imageData)

        fun forPosition(position: Int): ImageHeroAction = DoubleTapped(position)

        fun openGallery(position: Int, imageData: Any?): ImageHeroAction = ImageClicked(position, imageData)
    }

    object Tapped : ImageHeroAction()

    object ZoomStarted : ImageHeroAction()

    object ZoomEnded : ImageHeroAction()

    data class HorizontalScroll(val canScrollHorizontally: Boolean) : ImageHeroAction()

    data class ImageClicked(val position: Int, val imageData: Any? = null) : ImageHeroAction()

    data class DoubleTapped(val position: Int) : ImageHeroAction()

    data class SectionSelected(val section: SectionViewData?, val position: Int) : ImageHeroAction()

    object SwipedNext : ImageHeroAction()

    object SwipedPrevious : ImageHeroAction()

    object Loaded : ImageHeroAction()

    data class LoadFailed(val error: Throwable?) : ImageHeroAction()
}
