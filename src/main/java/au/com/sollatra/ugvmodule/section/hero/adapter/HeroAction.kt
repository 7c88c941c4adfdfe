/*
 * HeroAction models the events a hero section's views raise (video playback, image taps, swipes
 * and loads, ad buttons, fullscreen requests) as a closed set of types, so a receiver can handle
 * them with an exhaustive `when`. Events that carry data are classes compared by their fields,
 * while events with no data are singleton objects compared by identity. The companion object
 * builds most cases, so callers write HeroAction.playClicked() instead of naming the subtype.
 */
package au.com.sollatra.ugvmodule.section.hero.adapter

import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

sealed class HeroAction {

    /**
     * Each builder is declared to return the concrete subtype rather than HeroAction, so the
     * caller keeps typed access to that case's fields without a cast.
     */
    companion object factory {

        fun clickVideoWithImage(position: Int): ClickVideoWithImage {
            return ClickVideoWithImage(position)
        }

        fun heroSectionSelected(
                position: Int, sectionSelected: SectionViewData?
        ): HeroSectionSelected {
            return HeroSectionSelected(position, sectionSelected)
        }

        fun onImageDoubleTap(position: Int): OnImageDoubleTap {
            return OnImageDoubleTap(position)
        }

        /**
         * Returns the one shared ImageClicked object, so every call yields the same instance and
         * `===` or `is` both match it.
         */
        fun imageClicked(): ImageClicked {
            return ImageClicked
        }

        fun nativeAdButtonAction(
                actionVD: SelraNo?
        ): NativeAdButtonAction {
            return NativeAdButtonAction(actionVD)
        }

        fun playClicked(): PlayClicked {
            return PlayClicked
        }

        /**
         * The argument isPlayMode is stored in the field named inPlayMode.
         */
        fun singleVideoInPlayModeChanged(isPlayMode: Boolean): SingleVideoInPlayModeChanged {
            return SingleVideoInPlayModeChanged(isPlayMode)
        }

        fun singleVideoSectionFullscreen(fragment: Fragment?): SingleVideoSectionFullscreen {
            return SingleVideoSectionFullscreen(fragment)
        }

        fun videoCompleted(): VideoCompleted {
            return VideoCompleted
        }

        fun videoPaused(): VideoPaused {
            return VideoPaused
        }

        fun singleImageSwipedNext(): SingleImageSwipedNext {
            return SingleImageSwipedNext
        }

        fun singleImageSwipedPrevious(): SingleImageSwipedPrevious {
            return SingleImageSwipedPrevious
        }

        fun singleImageLoaded(): SingleImageLoaded {
            return SingleImageLoaded
        }

        /**
         * A null error is passed through as is, so handlers must allow for a failure with no
         * Throwable attached.
         */
        fun singleImageLoadFailed(error: Throwable?): SingleImageLoadFailed {
            return SingleImageLoadFailed(error)
        }

        fun zoomImageHorizontalScrollCapability(
                canScrollHorizontally: Boolean
        ): ZoomImageHorizontalScrollCapability {
            return ZoomImageHorizontalScrollCapability(canScrollHorizontally)
        }
    }

    data class HeroSectionSelected(
            val position: Int, val sectionSelected: SectionViewData?
    ) : HeroAction()

    data class SingleVideoSectionFullscreen(
            val fragment: Fragment?
    ) : HeroAction()

    data class SingleVideoInPlayModeChanged(
            val inPlayMode: Boolean
    ) : HeroAction()

    /**
     * Both flags can only be set from inside this class, and its hand-written equals, hashCode and
     * toString behave like a data class over those two flags.
     */
    class SnapPositionChangeAction protected constructor() : HeroAction() {

        var isSingleVideoSectionViewComponent: Boolean = false
            private set

        var isVideoPlaying: Boolean = false
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SnapPositionChangeAction) {
                return false
            }
            if (isSingleVideoSectionViewComponent != other.isSingleVideoSectionViewComponent) {
                return false
            }
            return isVideoPlaying == other.isVideoPlaying
        }

        override fun hashCode(): Int {
            // Combines the two flags with the usual 31 multiplier; on the JVM true hashes to 1231
            // and false to 1237, so (true, false) gives 1231 * 31 + 1237 = 39398.
            return isSingleVideoSectionViewComponent.hashCode() * 31 + isVideoPlaying.hashCode()
        }

        override fun toString(): String {
            return "SnapPositionChangeAction(isSingleVideoSectionViewComponent=" + isSingleVideoSectionViewComponent +
                    ", isVideoPlaying=" + isVideoPlaying + ")"
        }
    }

    data class ZoomImageHorizontalScrollCapability(val canScrollHorizontally: Boolean) : HeroAction()

    data class OnImageDoubleTap(val position: Int) : HeroAction()

    data class NativeAdButtonAction(val actionVD: SelraNo?) : HeroAction()

    data class ClickVideoWithImage(val position: Int) : HeroAction()

    class YoutubeFullScreen protected constructor() : HeroAction() {

        /**
         * Because this is lateinit, equals, hashCode and toString all throw
         * UninitializedPropertyAccessException if called before fragment is assigned.
         */
        lateinit var fragment: Fragment
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is YoutubeFullScreen) {
                return false
            }
            // Equality compares fragments with ==, so whether two instances are equal depends on
            // the Fragment's own equals.
            return fragment == other.fragment
        }

        override fun hashCode(): Int {
            return fragment.hashCode()
        }

        override fun toString(): String {
            return "YoutubeFullScreen(fragment=" + fragment + ")"
        }
    }

    /**
     * Cases with no data are objects, so one instance is shared by every sender and matching uses
     * identity.
     */
    object VideoCompleted : HeroAction()

    object VideoPaused : HeroAction()

    object ImageClicked : HeroAction()
    object PlayClicked : HeroAction()

    object SingleImageSwipedNext : HeroAction()
    object SingleImageSwipedPrevious : HeroAction()
    object SingleImageLoaded : HeroAction()

    data class SingleImageLoadFailed(val error: Throwable?) : HeroAction()
}
