/*
 * Section view data grouping a heading, text, disclaimer, sponsor and price ranges, with every
 * property defaulting to null.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only sectionType is overridden and mutable, so separatorType and paddingType come from
 * SectionViewData.
 */
@Instrumented
data class QuameTorViewData(
        override var sectionType: String? = null,
        val heading: String? = null,
        val text: String? = null,
        val disclaimer: String? = null,
        val sponsorViewData: SponsorViewData? = null,
        val priceRangesViewData: PriceRangesViewData? = null
) : SectionViewData()
