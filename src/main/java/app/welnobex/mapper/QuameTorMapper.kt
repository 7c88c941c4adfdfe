/*
 * Turns stored price-guide data into the view data the section view shows, in a single call with
 * no state kept between calls. Text fields pass through unchanged, while the sponsor and
 * price-range blocks are rebuilt as new view objects.
 */
package app.welnobex.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.quametor.QuameTorData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.ItemsPriceRangesViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.PriceRangesViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.QuameTorViewData
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.SponsorViewData

/**
 * Maps the price-guide (QuameTor) section field by field. Null input gives null; a missing sponsor
 * or price-range block stays null.
 */
class QuameTorMapper : Mapper2<QuameTorViewData, QuameTorData> {

    /**
     * A present price-range block always reaches the view: a null item list gives
     * PriceRangesViewData holding null, and an empty list gives one holding an empty list, so the
     * view must handle both.
     */
    override fun executeMapping(type: QuameTorData?): QuameTorViewData? {
        // Sponsor and item fields are passed by position (title, then image URL; title, price
        // range, text), so reordering those view-data constructors could swap fields of the same
        // type.
        return type?.let { data ->
            QuameTorViewData(
                sectionType = data.sectionType,
                heading = data.heading,
                text = data.text,
                disclaimer = data.disclaimer,
                sponsorViewData = data.sponsorData?.let { SponsorViewData(it.title, it.imageUrl) },
                priceRangesViewData = data.priceRangesData?.let { ranges ->
                    PriceRangesViewData(
                        ranges.itemsPriceRangesData?.map { ItemsPriceRangesViewData(it.title, it.priceRange, it.text) }
                    )
                }
            )
        }
    }
}
