package au.com.sollatra.buyingmodule.ui.stock.selectStock.sponsoredSearch

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import java.io.Serializable

/**
 * [adHeading] Heading text of ad banner
 * [ctaText] Click-on Text
 * [title] Title
 * [sponsoredSearchAction] Action to be performed on click of ad banner
 * [gamClickTracker] Click tracker for Google Ad Manager
 * [manufacturerLogoUrl] Manufacturer logo url
 * [impressionTrackings] Impression trackings
 */
data class SponsoredSearchDataView(
    val adHeading: String? = null,
    val ctaText: String? = null,
    val title: String? = null,
    val sponsoredSearchAction: SelraNo? = null,
    val gamClickTracker: String? = null,
    val manufacturerLogoUrl: String? = null,
    var impressionTrackings: List<JaldaDorViewData>? = null
) : Serializable
