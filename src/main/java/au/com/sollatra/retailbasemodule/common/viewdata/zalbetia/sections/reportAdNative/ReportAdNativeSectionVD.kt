/*
 * Wraps the report-ad button in a section that has the usual layout fields.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * It leaves impressionTrackings to SectionViewData rather than taking it as an argument.
 */
@Instrumented
class ReportAdNativeSectionVD(override var sectionType: String?,
                              override val separatorType: String?,
                              override val separatorColour: String?,
                              override val paddingType: String?,
                              val button: ReportAdNativeSectionButtonVD?) : SectionViewData()
