package editorial

/** An editorial article card of a listing result. */
typealias EditorialListingItem = EditorialItemViewData
