/*
 * Defines the set of actions that section views emit: click actions, image positions, full-screen
 * and media-zoom requests, and tab position changes. Singleton objects cover the no-data cases,
 * and data classes carry their payload with value equality. Factory functions in the companion
 * build each case.
 */
package au.com.sollatra.retailbasemodule.sectionview

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

sealed class SectionViewAction {
    object NoAction : SectionViewAction()
    object Placeholder : SectionViewAction()
    /**
     * The constructor is protected, so the companion offers no factory for this case.
     */
    class PositionTabLayoutChange protected constructor() : SectionViewAction() {

        /**
         * The position starts at 0 and can only change inside this class.
         */
        var position = 0
            private set

        /**
         * Equality and the hash code depend only on position. Two instances with the same position
         * therefore compare equal, as a data class would.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PositionTabLayoutChange) {
                return false
            }
            return position == other.position
        }

        override fun hashCode(): Int = position.hashCode()

        override fun toString(): String = "PositionTabLayoutChange(position=$position)"
    }

    data class HeroSnapImagePosition(val position: Int) : SectionViewAction()
    data class ClickAction(val action: SelraNo?) : SectionViewAction()
    data class ClickActionImperfectionsGallery(val action: SelraNo?) : SectionViewAction()
    /**
     * Carries the tapped index together with possibly-null image view data.
     */
    data class SingleImageFullScreenAction(val position: Int, val sectionViewData: SingleImageViewData?) : SectionViewAction()
    data class OpenMediaZoom(
        val heroSectionViewData: HeroSectionViewData?,
        val position: Int
    ) : SectionViewAction()

    companion object {
        fun createOpenMediaZoom(heroSectionViewData: HeroSectionViewData?, position: Int) =
            OpenMediaZoom(heroSectionViewData, position)

        fun createSingleImageFullScreenAction(position: Int, sectionViewData: SingleImageViewData?) =
            SingleImageFullScreenAction(position, sectionViewData)

        /**
         * Returns the shared singleton, so identity checks against NoAction hold.
         */
        fun createNoAction() = NoAction

        fun createPlaceholder() = Placeholder

        fun createHeroSnapImagePosition(position: Int) = HeroSnapImagePosition(position)

        fun createClickAction(action: SelraNo?) = ClickAction(action)

        /**
         * Builds the same ClickAction as createClickAction, but its declared return type is the
         * base SectionViewAction.
         */
        fun fromAction(action: SelraNo?): SectionViewAction = ClickAction(action)

        fun createClickActionImperfectionsGallery(action: SelraNo?) =
            ClickActionImperfectionsGallery(action)
    }
}
