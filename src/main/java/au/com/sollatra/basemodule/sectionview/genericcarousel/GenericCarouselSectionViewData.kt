/*
 * Holds the data for a carousel section: a nullable list of child SectionViewData items, an
 * optional title built from ValueViewData entries, and styling and sizing values.
 */
package au.com.sollatra.basemodule.sectionview.genericcarousel

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only sectionType and backgroundColour override the base class; the other fields are read-only,
 * and every parameter is nullable without a default.
 */
@Instrumented
data class GenericCarouselSectionViewData(
        override var sectionType: String?,
        override var backgroundColour: String?,
        val backgroundStyle: String?,
        val stylingId: String?,
        val minItemHeight: Int?,
        val items: List<SectionViewData>?,
        val title: List<ValueViewData>?,
        val widgetId: String?
) : SectionViewData()
