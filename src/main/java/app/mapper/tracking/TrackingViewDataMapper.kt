package app.mapper.tracking

/**
 * The tracking view data mapper ([tracking.TrackingViewDataMapper]) under the name this package's
 * callers import.
 */
typealias TrackingViewDataMapper = tracking.TrackingViewDataMapper
