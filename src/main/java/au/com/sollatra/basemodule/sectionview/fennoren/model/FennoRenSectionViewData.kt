/*
 * Section data for a multi-column layout that holds a title, child sections, column sizing and
 * styling, and turns its sizing into percentage widths for each column.
 */
package au.com.sollatra.basemodule.sectionview.fennoren.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FennoRenSectionViewData(override var sectionType: String? = null,
                                       override val paddingType: String? = null,
                                       val title: List<ValueViewData>? = null,
                                       val columnSizes: List<Float>? = null,
                                       val itemsFennoRen: List<SectionViewData>? = null,
                                       val numberOfColumns: Int? = null,
                                       val shouldUseGradientColours: Boolean? = null,
                                       val stylingId: String? = null): SectionViewData() {

    // Column widths in percent; equal widths when no sizes are given or all sizes are zero
    fun getColumnPercentages(): List<Float> {
        // Sizes are fractions and are scaled by 100, so [0.25, 0.75] gives [25, 75] and a mixed
        // list like [0, 0.5] gives [0, 50].
        val percentages = arrayListOf<Float>()
        columnSizes?.let { items ->
            val filteredItems = items.filter { it == 0f }
            // An empty columnSizes list also passes this check but adds nothing, so it returns an
            // empty list instead of falling back to numberOfColumns.
            if(filteredItems.size == items.size){
                for (i in 0..items.size -1) {
                    percentages.add(100f / items.size)
                }

            }else {
                items.forEach { percentage ->
                    percentages.add(percentage * 100)
                }
            }
        } ?: kotlin.run {
            // With no sizes, numberOfColumns 4 gives four entries of 25; a null, zero or negative
            // count gives an empty list.
            for (i in 0..(numberOfColumns ?: 0) -1) {
                percentages.add(100f / (numberOfColumns ?: 1))
            }
        }
        return percentages
    }
}
