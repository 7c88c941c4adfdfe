package au.com.sollatra.basemodule.sectionview.elrorel.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

/**
 * ViewData used to populate list of [FeatureViewData].
 */
class FeaturesViewData(
    val features: List<FeatureViewData>?,
    val title: String?,
    val footerIconUrl: String?,
    val footerHtmlText: String?,
    override var sectionType: String?
) : SectionViewData(), Serializable
