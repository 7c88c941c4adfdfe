/*
 * Holds display data for a section laid out in columns. It derives each column's width as a
 * percentage, from columnSizes when present and otherwise from numberOfColumns.
 */
package au.com.sollatra.bellobasemodule.sectionview.fennoren.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FennoRenSectionViewData(
    override var sectionType: String? = null,
    override var paddingType: String? = null,
    val title: List<ValueViewData?>? =null,
    val columnSizes: List<Float>? = null,
    val itemsFennoRen: List<SectionViewData?>? = null,
    val numberOfColumns: Int? = null,
    val shouldUseGradientColours: Boolean? = null,
    val stylingId: String? = null
) : SectionViewData() {

    /**
     * This is recomputed on every read and returns a new list each time.
     */
    val calculatePercentageColumnsList: List<Float>
        get() {
            val listOfPercenatagesSize  = mutableListOf<Float>()

            columnSizes?.let { floatListColumnSize ->
                //if all columnSizes values are zero split the width evenly
                val zeroColumns = floatListColumnSize.filter { it == 0f || it == 0.0f }
                // Example: [0, 0, 0] gives three entries of 33.33. An empty columnSizes also
                // passes this check, and repeat(0) then returns an empty list.
                if (zeroColumns.size == floatListColumnSize.size) {
                    floatListColumnSize.size.let {
                        repeat(it) {
                            listOfPercenatagesSize.add(100f / floatListColumnSize.size)
                        }
                    }
                } else {
                    // Sizes are treated as fractions and are not normalised. For example, [0.25,
                    // 0.75] gives [25, 75], but [0, 0.5] gives [0, 50].
                    floatListColumnSize.forEach {
                        //convert the column sizes to percentages
                        listOfPercenatagesSize.add(it * 100)

                    }
                }
            } ?: (0 until (numberOfColumns ?: 0)).forEach { index ->
                //if no columnSizes values apply them as same percentages
                listOfPercenatagesSize.add(100f / (numberOfColumns ?: 1))
            }

            return listOfPercenatagesSize
        }
}
