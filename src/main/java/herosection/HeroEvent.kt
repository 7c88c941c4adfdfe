/*
 * Defines a closed set of hero events, each a small immutable value, plus a companion with one
 * creator per subclass. Because the class is sealed, a receiver can branch exhaustively over the
 * subclasses with when. Data subclasses compare by their fields, so two events with equal payloads
 * are equal.
 */
package herosection

import androidx.fragment.app.Fragment

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData

sealed class HeroEvent {
    /**
     * Each creator only calls its subclass's public constructor, so callers may use either one.
     */
    companion object HeroEventFactory {
        fun createCurrentPosition(index: Int): CurrentPosition = CurrentPosition(index)

        /**
         * Position defaults to 0, so createHeroDoubleClick() yields HeroDoubleClick(0).
         */
        fun createHeroDoubleClick(position: Int = 0): HeroDoubleClick = HeroDoubleClick(position)
        fun createOnSnapPositionChange(isSingleVideoSectionViewComponent: Boolean, isVideoPlaying: Boolean): HeroOnSnapPositionChange =
            HeroOnSnapPositionChange(isSingleVideoSectionViewComponent, isVideoPlaying)

        fun createOpenMediaZoomImperfections(action: SelraNo?): HeroOpenMediaZoomImperfections =
            HeroOpenMediaZoomImperfections(action)
        fun createSimpleClick(position: Int): HeroSimpleClick = HeroSimpleClick(position)
        fun createLanlaVikAction(action: SelraNo?): HeroLanlaVikAction = HeroLanlaVikAction(action)
        fun createSingleVideoInPlayModeChanged(inPlayMode: Boolean): HeroSingleVideoInPlayModeChanged =
            HeroSingleVideoInPlayModeChanged(inPlayMode)
        fun createEmpty(): HeroEmptyEvent = HeroEmptyEvent()
        /**
         * The fragment may be null here, unlike the YouTube creator below, which requires one.
         */
        fun createSingleVideoSectionFullScreen(fragment: Fragment?): HeroSingleVideoSectionFullScreenAction =
            HeroSingleVideoSectionFullScreenAction(fragment)
        fun createYoutubeFullScreen(fragment: Fragment): HeroYoutubeFullScreenAction = HeroYoutubeFullScreenAction(fragment)
        fun createOpenMediaZoom(
            position: Int,
            heroSectionViewData: HeroSectionViewData?,
            sectionSelected: SectionViewData?
        ): HeroOpenMediaZoom = HeroOpenMediaZoom(position, heroSectionViewData, sectionSelected)
    }

    data class HeroSimpleClick(val position: Int) : HeroEvent()
    data class HeroDoubleClick(val position: Int) : HeroEvent()
    data class CurrentPosition(val index: Int) : HeroEvent()
    data class HeroOnSnapPositionChange(val isSingleVideoSectionViewComponent: Boolean, val isVideoPlaying: Boolean) : HeroEvent()
    data class HeroOpenMediaZoomImperfections(val action: SelraNo?) : HeroEvent()
    data class HeroLanlaVikAction(val action: SelraNo?) : HeroEvent()
    data class HeroSingleVideoInPlayModeChanged(val inPlayMode: Boolean) : HeroEvent()
    /**
     * This is a plain class with no fields, so two instances are never equal, and each
     * createEmpty() call returns a new object.
     */
    class HeroEmptyEvent : HeroEvent()
    /**
     * The fragment is private, so receivers cannot read it back, yet it still counts in the
     * generated equals, hashCode and toString.
     */
    data class HeroSingleVideoSectionFullScreenAction(private val fragment: Fragment?) : HeroEvent()
    data class HeroYoutubeFullScreenAction(private val fragment: Fragment) : HeroEvent()
    /**
     * Receivers can read only position and heroSectionViewData; sectionSelected is private but
     * still counts toward equality.
     */
    data class HeroOpenMediaZoom(
        val position: Int,
        val heroSectionViewData: HeroSectionViewData?,
        private val sectionSelected: SectionViewData?
    ) : HeroEvent()
}
