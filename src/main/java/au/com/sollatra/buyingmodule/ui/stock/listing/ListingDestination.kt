/*
 * Defines the closed set of navigation and UI commands that the listing screen can emit, so a
 * consumer can handle each one with an exhaustive when. Commands without parameters are singleton
 * objects. Commands that carry data are data classes, and their internal constructors keep
 * creation inside the module. The companion object offers factory functions typed as the base
 * class, so callers never name the concrete subclass.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Because the class is sealed and all of its subclasses are nested here, a when over a
 * ListingDestination needs no else branch once every case is listed.
 */
sealed class ListingDestination {
    object NavigateBack : ListingDestination()
    object NavigateHome : ListingDestination()
    object OpenSearch : ListingDestination()
    object RefreshItems : ListingDestination()
    object Dismiss : ListingDestination()
    object ShowPageLoading : ListingDestination()
    object HidePageLoading : ListingDestination()

    data class OpenListingAction internal constructor(val selraNo: SelraNo) : ListingDestination()

    data class OpenStockDetailDestination internal constructor(val item: ResultItemViewData, val currentPosition: Int, val isGTS: Boolean) :
        ListingDestination()

    data class OpenEditorialDetailDestination internal constructor(val item: ResultItemViewData, val currentItem: Int) :
        ListingDestination()

    data class OpenSortDestination internal constructor(val trackingViewData: TrackingViewData?, val silo: String) : ListingDestination()

    data class ShareItemResult internal constructor(val subject: String, val text: String) : ListingDestination()

    /**
     * Unlike the other data-carrying cases, this constructor is public and nativeAd is private.
     * Data-class equality and hashing still include nativeAd, but code outside the class cannot
     * read it.
     */
    data class RegisterCustomAdClick(private val nativeAd: NativeCustomFormatAd, val key: String) : ListingDestination()

    // Employ a factory method
    companion object {
        fun openListing(selraNo: SelraNo): ListingDestination =
            OpenListingAction(selraNo)

        fun openStockDetail(item: ResultItemViewData, currentPosition: Int,isGTS: Boolean): ListingDestination =
            OpenStockDetailDestination(item, currentPosition, isGTS)

        fun openSort(trackingViewData: TrackingViewData?, silo: String): ListingDestination =
            OpenSortDestination(trackingViewData, silo)

        /**
         * Parameterless factories return the shared singleton, so repeated calls give the same
         * instance and compare equal by identity.
         */
        fun search(): ListingDestination = OpenSearch
        fun back(): ListingDestination = NavigateBack
        fun home(): ListingDestination = NavigateHome
        fun dismiss(): ListingDestination = Dismiss
        fun showPageLoading(): ListingDestination = ShowPageLoading
        fun hidePageLoading(): ListingDestination = HidePageLoading
        fun shareItem(subject: String, text: String): ListingDestination =
            ShareItemResult(
                subject,
                text
            )
    }
}
