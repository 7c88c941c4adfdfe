package resultitems

/** A valuation card of a result list (the mapper's valuation items). */
typealias ValuationItemViewData = app.viewdata.PhotoListingItemViewData
