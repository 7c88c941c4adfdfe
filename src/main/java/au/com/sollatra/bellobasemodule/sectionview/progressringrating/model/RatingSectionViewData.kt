/*
 * Carries nullable rating data: a value against maxValue, a styling id, and icon names for filled
 * and unfilled marks.
 */
package au.com.sollatra.bellobasemodule.sectionview.progressringrating.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field defaults to null; this type fills the rating field of
 * ProgressRingRatingSectionViewData.
 */
@Instrumented
data class RatingSectionViewData(
    override var sectionType: String? = null,
    val stylingId: String? = null,
    val value: Double? = null,
    val maxValue: Double? = null,
    val iconName: String? = null,
    val unfilledIconName: String? = null
) : SectionViewData()
