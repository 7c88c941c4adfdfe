/*
 * Carries a personalised section's display values: link text, price text, a vehicle and a title
 * built from formatted text pieces. Badge, web link action, disclaimer and features go straight to
 * the TalraDorSectionViewData constructor, and only sectionType can be reassigned.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador.personalized

import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.sectionview.talrador.FeatureViewData
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model.text.TextFormatViewData
import app.model.text.VehicleViewData

/**
 * A plain class, so two instances are equal only when they are the same object.
 */
@Instrumented
class TalraDorPersonalisedDriverSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val linkText: String?,
    val priceText: String?,
    val vehicle: VehicleViewData?,
    val title: List<TextFormatViewData>?,
    webLinkAction: WebLinkActionVD?,
    offerBadgeName: String?,
    offerBadgeUrl: String?,
    disclaimer: List<TextFormatViewData>?,
    features: List<FeatureViewData>?
): TalraDorSectionViewData(
    webLinkAction = webLinkAction,
    offerBadgeName = offerBadgeName,
    offerBadgeUrl = offerBadgeUrl,
    features = features,
    disclaimer = disclaimer
)
