/*
 * Holds a section's layout fields and one optional button, whose action can be any SelraNo.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * sectionType is a var, so it can be reassigned after construction, while the other layout fields
 * stay fixed.
 */
@Instrumented
class CybeVexSectionVD (override var sectionType: String?,
                                        override val separatorType: String?,
                                        override val separatorColour: String?,
                                        override val paddingType: String?,
                                        val button: CybeVexSectionButtonVD?) : SectionViewData() {
}
