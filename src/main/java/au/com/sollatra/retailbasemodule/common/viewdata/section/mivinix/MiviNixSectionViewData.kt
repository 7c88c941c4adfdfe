/*
 * Describes a mivinix section: a title, sign-in data and a rating indicator, layered on
 * SectionViewData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Only the three constructor fields count in the generated equals, hashCode, toString and copy.
 * The styling fields below are left out, so copy() resets them to null.
 */
@Instrumented
data class MiviNixSectionViewData(
    var title: String? = null,
    var signInDriverViewData: SignInDriverViewData? = null,
    var ratingIndicator: RatingIndicatorViewData? = null
) : SectionViewData(), Serializable {
    // The mapper copies the styling fields onto the built view data, so they are settable here.
    override var trackingViewData: TrackingViewData? = null
    override var backgroundColour: String? = null
    override var separatorType: String? = null
    override var separatorColour: String? = null
    override var paddingType: String? = null
}
