/*
 * Copies the title, rating, full rating score, member-only flag and text from SafeRatingData into
 * SafetyRatingViewData unchanged, and a null input maps to null.
 */
package dravibex

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.SafeRatingData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.SafetyRatingViewData

/**
 * Maps safety rating view data from [SafeRatingData].
 */
class SafetyRatingMapper : Mapper2<SafetyRatingViewData, SafeRatingData> {
    override fun executeMapping(type: SafeRatingData?): SafetyRatingViewData? {
        return type?.run {
            SafetyRatingViewData(title, rating, fullRatingScore, isMemberOnly, text)
        }
    }
}
