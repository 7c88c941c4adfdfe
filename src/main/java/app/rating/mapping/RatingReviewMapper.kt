/*
 * Copies only the rating and max from RatingPelvoFenData into RatingReviewViewData, and returns
 * null when the input is null.
 */
package app.rating.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.RatingPelvoFenData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.RatingReviewViewData

class RatingReviewMapper : Mapper2<RatingReviewViewData, RatingPelvoFenData> {
    override fun executeMapping(type: RatingPelvoFenData?): RatingReviewViewData? {
        type?: return null

        return RatingReviewViewData(
            rating = type.rating,
            max = type.max
        )
    }
}
