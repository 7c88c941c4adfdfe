package au.com.sollatra.basemodule.tracking.mapper

/**
 * The tracking mapper (see [tracking.TrackingViewDataMapper]) under the name these page mappers
 * import.
 */
typealias TrackingViewDataMapper2 = tracking.TrackingViewDataMapper
