/*
 * View data for a section with a nullable, mutable title and mobile image URL, on top of
 * SectionViewData.
 */
package au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RalmeLioItemSectionVD(
    override var sectionType: String? = null,
    var title: String? = null,
    var mobileImageUrl: String? = null
) : SectionViewData()
