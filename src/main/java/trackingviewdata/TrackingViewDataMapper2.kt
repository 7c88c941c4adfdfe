package trackingviewdata

/**
 * The tracking view data mapper ([tracking.TrackingViewDataMapper]) under the name this package's
 * callers import.
 */
typealias TrackingViewDataMapper2 = tracking.TrackingViewDataMapper
