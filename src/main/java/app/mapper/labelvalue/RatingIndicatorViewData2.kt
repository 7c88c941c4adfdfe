/*
 * Rating indicator view data built by RatingIndicatorMapper, with read-only, nullable properties.
 */
package app.mapper.labelvalue

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RatingIndicatorViewData2(
    val rating: Double?,
    val fullRatingScore: Int?,
    val isMemberOnly: Boolean?,
    val text: String?,
    val infoButton: ButtonViewData?,
    val reviewButton: ButtonViewData?
)
