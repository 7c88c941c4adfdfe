package au.com.sollatra.basemodule.tracking.mapping

/**
 * The tracking mapper (see [tracking.TrackingViewDataMapper]) under the name these page mappers
 * import.
 */
typealias TrackingViewDataMapper2 = tracking.TrackingViewDataMapper
