/*
 * Holds a carousel section's display data. As a data class it gets value equality and copy, and
 * every field except sectionType and backgroundColour defaults to null when omitted.
 */
package au.com.sollatra.bellobasemodule.sectionview.genericcarousel

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GenericCarouselSectionViewData(
        override var sectionType: String?,
        override var backgroundColour: String?,
        val backgroundStyle: String? = null,
        val stylingId: String? = null,
        val minItemHeight: Int? = null,
        val items: List<SectionViewData>? = null,
        val title: List<ValueViewData>? = null,
        val widgetId: String? = null
) : SectionViewData()
