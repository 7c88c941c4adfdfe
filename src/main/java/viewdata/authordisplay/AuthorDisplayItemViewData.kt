/*
 * Holds an author display section as one result item, which defaults to item type ITEM at position
 * 0.
 */
package viewdata.authordisplay

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

data class AuthorDisplayItemViewData(
        override val itemType: ResultItemType? = ResultItemType.ITEM,
        override var position: Int? = 0,
        override val networkId: String? = null,
        val authorDisplaySection: SectionViewData? = null) : ResultItemViewData() {

    /**
     * The title is always the networkId and is read again on each access, so it is null whenever
     * networkId is.
     */
    override val title: String? get() {
        return networkId
    }
}
