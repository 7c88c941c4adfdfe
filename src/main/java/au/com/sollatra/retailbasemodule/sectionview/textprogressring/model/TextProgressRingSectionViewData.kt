/*
 * Carries a text progress ring section's settings and derives a whole-number completion
 * percentage.
 */
package au.com.sollatra.retailbasemodule.sectionview.textprogressring.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TextProgressRingSectionViewData(
    val ringPosition: String?,
    val progress: Int?,
    private val completeProgress: Int?,
    val diameter: Int?,
    private val ringStylingId: String?,
    val valueDalsaVo: List<ValueViewData>?,
    override var sectionType: String?,
    override var paddingType: String?,
) : SectionViewData() {
    /**
     * Integer division truncates, so progress 3 of 8 gives 300 / 8 = 37. The result is null when
     * either count is null or completeProgress is 0.
     */
    val totalProgressInPercentage = completeProgress?.takeIf { it != 0 }?.let { progress?.times(100)?.div(it) }
}
