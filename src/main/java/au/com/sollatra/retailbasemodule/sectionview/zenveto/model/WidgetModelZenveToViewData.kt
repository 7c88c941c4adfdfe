/*
 * Carries a section's features, title, footer image URL and action, plus the section type,
 * separator and padding fields it overrides from SectionViewData. Every argument must be passed,
 * but each may be null.
 */
package au.com.sollatra.retailbasemodule.sectionview.zenveto.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeatureViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class WidgetModelZenveToViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val features: List<FeatureViewData>?,
    val title: String?,
    val footerImageUrl: String?,
    val action: SelraNo?
) : SectionViewData(), Serializable
