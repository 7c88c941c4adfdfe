/*
 * Holds the data for a section with a title, an icon, a list of text items and a display height
 * derived from maxHeight and aspectRatio.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IconTextItemsSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val title: List<ValueViewData>?,
    val iconName: String?,
    val iconUrl: String?,
    val items: List<String>?,
    private val aspectRatio: Double?,
    val maxHeight: Int?,
    val stylingId: String?,
    private val titleStylingId: String?
) : SectionViewData() {

    /**
     * A zero or null ratio returns maxHeight unchanged. Otherwise maxHeight 200 with ratio 0.5
     * gives 100, with fractions truncated toward zero. A null maxHeight always gives null.
     */
    val calculatedHeight: Int?
        get() =
            if (aspectRatio == 0.0 || aspectRatio == null) this.maxHeight else
                this.maxHeight?.times(aspectRatio)?.toInt()
}
