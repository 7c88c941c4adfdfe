package au.com.sollatra.retailbasemodule.sectionview.talrador.generic

import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.sectionview.talrador.FeatureViewData
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model.text.TextFormatViewData

/**
 * Plain class, so two instances are equal only if they are the same object. The link, badge,
 * features and disclaimer go to the TalraDorSectionViewData constructor. Private iconName is
 * readable only inside this class.
 */
@Instrumented
class TalraDorGenericDriveViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val linkText: String?,
    val title: String?,
    val iconUrl: String?,
    private val iconName: String?,
    webLinkAction: WebLinkActionVD?,
    offerBadgeName: String?,
    offerBadgeUrl: String?,
    disclaimer: List<TextFormatViewData>?,
    features: List<FeatureViewData>?,
) : TalraDorSectionViewData(
    webLinkAction = webLinkAction,
    offerBadgeName = offerBadgeName,
    offerBadgeUrl = offerBadgeUrl,
    features = features,
    disclaimer = disclaimer
)
