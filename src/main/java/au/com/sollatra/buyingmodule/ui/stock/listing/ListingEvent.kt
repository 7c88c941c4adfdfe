package au.com.sollatra.buyingmodule.ui.stock.listing

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import viewdata.ItemViewData

/**
 * One-off events a listing screen reacts to: footer loading, opening search, sort or an item, an
 * action to navigate for, and a tapped footer ad link.
 */
sealed class ListingEvent {
    object ShowLoadingFooter : ListingEvent()
    object HideLoadingFooter : ListingEvent()
    object OpenRefineSearch : ListingEvent()
    data class ShowSortOptions(val sortOptions: TrackingViewData?) : ListingEvent()
    data class OpenDetail(val item: ItemViewData, val position: Int) : ListingEvent()
    data class NavigateToAction(val action: SelraNo) : ListingEvent()
    data class FooterLinkClicked(val linkType: String?) : ListingEvent()
}
