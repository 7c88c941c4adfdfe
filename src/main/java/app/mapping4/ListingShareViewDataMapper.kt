/*
 * Copies title, subject, text and url from ShareData into ListingShareViewData, and returns null
 * for null input.
 */
package app.mapping4

import app.share.ShareData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingShareViewData

class ListingShareViewDataMapper : Mapper2<ListingShareViewData, ShareData> {

    override fun executeMapping(type: ShareData?): ListingShareViewData? =
            type?.let {
                // The arguments are positional, so they depend on the constructor's parameter
                // order.
                ListingShareViewData(
                        it.title,
                        it.subject,
                        it.text,
                        it.url
                )
            }
}
