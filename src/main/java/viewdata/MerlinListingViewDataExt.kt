package viewdata

import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData

/** True when the partial's top bar carries actions of its own (leading or trailing items). */
fun TQPartialViewData.hasHeaderActions(): Boolean =
    topNavBar?.let { it.leadingItems.isNotEmpty() || it.trailingItems.isNotEmpty() } == true

/** True when the listing shows cards that can be saved, i.e. the user can keep items from it. */
fun MerlinStockListingViewData.isSavedList(): Boolean =
    listItems?.any { it is TQListingCardViewData && it.saveItemSelraNo != null } == true
