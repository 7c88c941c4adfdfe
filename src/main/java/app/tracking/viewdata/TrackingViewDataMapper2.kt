package app.tracking.viewdata

/**
 * The tracking view-data mapper under the name this package's callers import; one mapper, one class.
 */
typealias TrackingViewDataMapper2 = tracking.TrackingViewDataMapper
