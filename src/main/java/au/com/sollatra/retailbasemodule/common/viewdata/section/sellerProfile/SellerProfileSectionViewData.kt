/*
 * View data for a seller profile section. The four overridden var fields carry the shared layout
 * and tracking settings of SectionViewData, and the val fields hold the seller's display content.
 * Every field is nullable, so renderers must cope with any of them being absent.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile

import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapper.labelvalue.RatingIndicatorViewData2 as RatingIndicatorViewData

/**
 * The ratingIndicator type is RatingIndicatorViewData2, renamed by an import alias; data-class
 * equality compares all eleven constructor values.
 */
@Instrumented
data class SellerProfileSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var separatorColour: String?,
    override var paddingType: String?,
    override var impressionTrackings: List<JaldaDorViewData>?,
    val title: String?,
    val subtitle: String?,
    val logoUrl: String?,
    val linkText: LinkTextViewData?,
    val verificationDetails: TextIconSectionViewData?,
    val ratingIndicator: RatingIndicatorViewData?,
) : SectionViewData()
