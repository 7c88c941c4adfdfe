/*
 * Holds a section whose items are themselves section view data, together with a duration, a
 * styling id and an action. Every field may be null.
 */
package au.com.sollatra.retailbasemodule.sectionview.tordeLio.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TordeLioSectionViewData(
    override var sectionType: String?,
    val duration: Int?,
    val stylingId: String?,
    val items: List<SectionViewData>?,
    var action: SelraNo?
) : SectionViewData()
