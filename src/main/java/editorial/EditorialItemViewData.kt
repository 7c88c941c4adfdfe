/*
 * Carries the data of an editorial card in a listing as a data class whose properties are
 * read-only, except silo, which can be reassigned. It plugs into the listing through
 * StockItemViewData: headline and heroSection go to the superclass constructor, itemType returns
 * resultItemType and selraNo returns editorial. The list therefore reads the card's kind and
 * action through the common type.
 */
package editorial

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData

import stock.StockItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An editorial article card of a result list: its hero or media, headline, badges, author and
 * brand, editor's rating (0-100 %) and the action that opens it. resultItemType tells a plain
 * card (ITEM) from a related review (ITEM_EDITORIAL_RELATED).
 */
@Instrumented
data class EditorialItemViewData(
    val resultItemType: ResultItemType? = ResultItemType.ITEM,
    val heroSection: HeroSectionViewData? = null,
    override val mediaViewData: MediaViewData? = null,
    override val networkId: String? = null,
    val headline: String? = null,
    val subHeading: String? = null,
    val dateAvailable: String? = null,
    val photos: List<String>? = null,
    val listingType: String? = null,
    val primaryBadge: BadgesVD? = null,
    val category: BadgesVD? = null,
    val mediaInfo: MediaInfoViewData? = null,
    val clickUrl: String? = null,
    val imageUrl: String? = null,
    val authorName: String? = null,
    val authorThumbnailUrl: String? = null,
    val brandLabel: String? = null,
    val brandLogoUrl: String? = null,
    val defaultBrandLogo: String? = null,
    val ratingPercent: Int = 0,
    val externalUrl: String? = null,
    val listingIndex: Int? = null,
    val editorial: SelraNo? = null,
    override var silo: String? = null
) : StockItemViewData(headline, heroSection) {

    /**
     * resultItemType defaults to ITEM but may be set to null, in which case itemType is null too.
     */
    override val itemType: ResultItemType?
        get() = resultItemType

    /**
     * The card's action comes from the editorial field, so with its default of null, selraNo is
     * null.
     */
    override val selraNo: SelraNo?
        get() = editorial
}
