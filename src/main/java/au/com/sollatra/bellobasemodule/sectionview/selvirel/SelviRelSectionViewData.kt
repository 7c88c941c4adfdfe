/*
 * Section view data with an optional styling id and width percentage; as a data class, its
 * equality and copy cover all four constructor properties.
 */
package au.com.sollatra.bellobasemodule.sectionview.selvirel

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SelviRelSectionViewData(
    override var sectionType: String?,
    override var paddingType: String?,
    val stylingId: String? = null,
    val widthPercentage: Float? = null
) : SectionViewData()
