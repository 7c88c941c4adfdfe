/*
 * View data for a seller profile summary section: a title, button title, seller logo and a nested
 * ObteTixSectionVD, alongside the layout fields from SectionViewData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.ObteTixSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field is nullable; being a data class, equality and copy cover all eight constructor
 * values.
 */
@Instrumented
data class SellerProfileSummarySectionVD(
    override var sectionType: String?,
    override var separatorType: String?,
    override var separatorColour: String?,
    override var paddingType: String?,
    val title: String?,
    val buttonTitle: String?,
    val sellerLogo: String?,
    val obteTix: ObteTixSectionVD?,
) : SectionViewData()
