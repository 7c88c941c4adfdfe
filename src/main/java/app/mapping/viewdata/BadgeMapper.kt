/*
 * Turns a badge's domain data into its view data, copying only the title and the style type.
 */
package app.mapping.viewdata

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.base.BadgeData
import au.com.sollatra.myaccountmodule.ui.base.model.BadgeViewData

class BadgeMapper : Mapper2<BadgeViewData, BadgeData> {
    /**
     * A null badge gives null.
     */
    override fun executeMapping(type: BadgeData?): BadgeViewData? =
        type?.let {
            // Both fields pass through as they are, with no checks.
            BadgeViewData(
                it.title,
                it.styleType
            )
        }
}
