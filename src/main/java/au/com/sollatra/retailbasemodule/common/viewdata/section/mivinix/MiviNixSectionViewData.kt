package au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The generated equals and hashCode use only these three properties and ignore the inherited
 * section fields.
 */
@Instrumented
data class MiviNixSectionViewData(
    var title: String? = null,
    var signInDriverViewData: SignInDriverViewData? = null,
    var ratingIndicator: RatingIndicatorViewData? = null
) : SectionViewData(), Serializable
