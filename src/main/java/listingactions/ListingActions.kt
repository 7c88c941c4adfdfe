package listingactions

/**
 * The actions of a listing page (its sort and save-search actions), under the name the listing
 * view model imports.
 */
typealias ListingActions = actionlisting.ActionListingViewData
