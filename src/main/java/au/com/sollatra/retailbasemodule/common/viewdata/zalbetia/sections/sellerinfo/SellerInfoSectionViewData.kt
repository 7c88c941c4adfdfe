/*
 * View data for a seller info section: it overrides the shared section fields from SectionViewData
 * and adds a title plus a list of LabelValueItemViewData rows.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerInfoSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,
    override val impressionTrackings: List<JaldaDorViewData>?,
    val title: String?,
    val itemsSellInfo: List<LabelValueItemViewData>?,
) : SectionViewData()
