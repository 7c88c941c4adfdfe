/*
 * Defines a report-ad section that pairs impression trackings with its ReportAdDataVD content.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every argument defaults to null, so ReportJaldaDorVD() builds an empty section, and callers can
 * name only the fields they have.
 */
@Instrumented
class ReportJaldaDorVD (override var sectionType: String? = null,
                         override val separatorType: String? = null,
                         override val separatorColour: String? = null,
                         override val paddingType: String? = null,
                         override val impressionTrackings: List<JaldaDorViewData>? = null,
                         val reportDataVD : ReportAdDataVD? = null) : SectionViewData() {
}
