package app.tracking

/**
 * The tracking view-data mapper under the name this package's callers import; one mapper, one class.
 */
typealias TrackingViewDataMapper2 = tracking.TrackingViewDataMapper
