package listingitems

/** A valuation card of a listing result (the mapper's valuation items). */
typealias ValuationListingItem = app.viewdata.PhotoListingItemViewData
