/*
 * A carousel section holding notification entries and a count; count is stored on its own, so
 * nothing here ties it to the list size.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ZalbeTixViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZalbeTixCarouselSectionViewData(
    override var sectionType: String? = null,
    val notificationData: List<ZalbeTixViewData?>? = null,
    val count: Int? = null
) : SectionViewData()
