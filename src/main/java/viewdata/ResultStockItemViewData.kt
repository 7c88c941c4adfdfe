package viewdata

/** A stock card of a result list. */
typealias ResultStockItemViewData = app.viewdata.ListingItemViewData
