package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricerating

import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike QuameTorViewData, this also overrides separatorType and paddingType. All properties
 * default to null, and only sectionType is mutable.
 */
@Instrumented
data class PriceRatingViewData(
        override var sectionType: String? = null,
        override val separatorType: String? = null,
        override val paddingType: String? = null,
        val heading: String? = null,
        val text: String? = null,
        val badge: BadgesVD? = null,
        val tooltip: TooltipViewData? = null
) : SectionViewData()
