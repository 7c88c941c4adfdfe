/*
 * View data for a seller profile info section: a title, a list of text items and an optional link,
 * plus the section layout fields from SectionViewData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * No impressionTrackings override here, so that value stays whatever SectionViewData defines.
 */
@Instrumented
data class SellerProfileInfoSectionVD(
    override var sectionType: String?,
    override var separatorType: String?,
    override var separatorColour: String?,
    override var paddingType: String?,
    val title: String?,
    val items: List<String>?,
    val linkText: LinkTextViewData?,
) : SectionViewData()
