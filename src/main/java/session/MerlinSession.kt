package session

import app.storage.SessionPrefs
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData

/**
 * What the Merlin buying screens keep for the length of the process: whether the first search
 * screen has been shown, and the listing request to restore when the user comes back to the list.
 */
object MerlinSession {

    private var firstSearchShown = false

    private var cachedListingRequest: StockListingRequestData? = null

    fun setFirstSearchShown(shown: Boolean) {
        firstSearchShown = shown
    }

    fun isFirstSearchShown(): Boolean = firstSearchShown

    fun getCachedListingRequest(): StockListingRequestData? = cachedListingRequest

    fun setCachedListingRequest(request: StockListingRequestData?) {
        cachedListingRequest = request
    }

    /** The search the refinement screens last saved; null while no search has been made. */
    fun getActiveSearch(): StockListingRequestData? = SessionPrefs.refinementsActivityData
}
