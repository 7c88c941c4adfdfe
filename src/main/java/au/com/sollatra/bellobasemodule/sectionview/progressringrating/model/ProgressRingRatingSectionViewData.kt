/*
 * Carries nullable section data: a progress value against completeProgress, ring sizing and
 * styling, and a nested RatingSectionViewData, with every field defaulting to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.progressringrating.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only sectionType can be reassigned, because it overrides the base class's var; the other fields
 * are fixed once built.
 */
@Instrumented
data class ProgressRingRatingSectionViewData(
    override var sectionType: String? = null,
    val progress: Double? = null,
    val completeProgress: Double? = null,
    val radius: Int? = null,
    val aspectRatio: Double? = null,
    val ringStylingId: String? = null,
    val rating: RatingSectionViewData? = null,
    val diameter: Int? = null
) : SectionViewData()
