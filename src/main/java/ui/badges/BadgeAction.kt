package ui.badges

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * The actions a badge can emit; a click carries the SelraNo to run.
 */
sealed class BadgeAction {
    data class BadgeClickAction(val selraNo: SelraNo): BadgeAction()

    companion object {
        /**
         * Builds a click action around the given data.
         */
        fun createBadgeClickAction(selraNo: SelraNo): BadgeClickAction {
            return BadgeClickAction(selraNo)
        }
    }
}
