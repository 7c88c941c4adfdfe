/*
 * Maps a RatingInfo into a RatingIndicatorViewData2. Rating, full score, member-only flag and text
 * are copied unchanged, and the info and review buttons are converted through
 * ButtonViewDataMapper2. A null input gives null.
 */
package app.mapper.labelvalue

import app.button.mapping.ButtonViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import listing.model.RatingInfo

@Instrumented
class RatingIndicatorMapper constructor(
    private val buttonViewDataMapper: ButtonViewDataMapper2
) : Mapper2<RatingIndicatorViewData2, RatingInfo> {

    override fun executeMapping(type: RatingInfo?): RatingIndicatorViewData2? {
        if (type == null) return null
        // Arguments are positional, so their order must match the constructor's parameter order.
        return RatingIndicatorViewData2(
            type.rating,
            type.fullRatingScore,
            type.isMemberOnly,
            type.text,
            buttonViewDataMapper.executeMapping(type.infoButton),
            buttonViewDataMapper.executeMapping(type.reviewButton)
        )
    }
}
