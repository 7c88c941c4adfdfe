package au.com.sollatra.buyingmodule.ui.merlin

/** Told by a listing screen when its results have been drawn; the host screen implements it. */
interface ListingListener {
    fun onListingLoaded()
}
