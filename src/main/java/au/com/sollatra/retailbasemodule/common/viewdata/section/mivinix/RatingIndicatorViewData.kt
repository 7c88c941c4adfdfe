package au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * reviewButton is private, so only this class can read it, but it still counts in equals and
 * toString. isMemberOnly is never null and defaults to false.
 */
@Instrumented
data class RatingIndicatorViewData(
    var fullRatingScore: Int? = null,
    var infoButtonViewData: ButtonViewData? = null,
    private var reviewButton: ButtonViewData? = null,
    var isMemberOnly: Boolean = false,
    var rating: Float? = null,
) : Serializable
