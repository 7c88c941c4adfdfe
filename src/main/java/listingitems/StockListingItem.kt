package listingitems

/** A stock card of a listing result. */
typealias StockListingItem = app.viewdata.ListingItemViewData
