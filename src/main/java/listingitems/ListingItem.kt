package listingitems

/** A row of a listing result: a stock or valuation card, an ad, a header or a footer. */
typealias ListingItem = app.viewdata.ResultItemViewData
