/*
 * Maps progress-ring section data, copying its fields and running the nested dalsaVo section
 * through SectionViewMapper. It then builds a ProgressRingRatingComponentVD with a whole-number
 * percentage, the styling id as ring colour, the radius, and a headline and supporting text taken
 * from the mapped dalsaVo values.
 */
package minolio.mapper

import app.extensions.emptyString
import app.mapping.result.Mapper2
import app.math.roundToInt
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.globalsellmodule.data.entity.section.ProgressRingRatingSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.ProgressRingRatingComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProgressRingRatingSectionMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper2<ProgressRingRatingSectionViewData, ProgressRingRatingSectionData> {
    override fun executeMapping(type: ProgressRingRatingSectionData?): ProgressRingRatingSectionViewData? =
        type?.run {
            ProgressRingRatingSectionViewData(
                progress = progress,
                completeProgress = completeProgress,
                radius = radius,
                dalsaVo = sectionMapper.executeMapping(dalsaVo),
                stylingId = stylingId
            ).apply {
                // Percentage is progress divided by completeProgress times 100, rounded: progress
                // 3 of 4 gives 75. A null progress or null completeProgress gives 0.
                val percentageCompleted = this.completeProgress?.let { completed ->
                    val completedDouble = completed.toDouble()
                    (this.progress?.div(completedDouble)
                        ?.times(100))?.roundToInt()
                } ?: 0
                val progressColour = this.stylingId
                // Read from the source data through this@run; it is the same value copied into the
                // view data's radius field.
                val radiusSize = this@run.radius
                // The headline is the first value and the supporting text is the last, so a single
                // value fills both. Without DalsaVoSectionViewData values, both are empty
                // strings.
                val headline =
                    (dalsaVo as? DalsaVoSectionViewData)?.values?.firstOrNull()?.value
                        ?: String.emptyString()
                val supportingText =
                    (dalsaVo as? DalsaVoSectionViewData)?.values?.lastOrNull()?.value
                        ?: String.emptyString()
                // The percentage, not the raw progress, goes to the component.
                this.composeComponentVD = ProgressRingRatingComponentVD(
                    progress = percentageCompleted,
                    stylingId = progressColour,
                    radius = radiusSize,
                    title = headline,
                    subTitle = supportingText
                )
            }
        }
}
