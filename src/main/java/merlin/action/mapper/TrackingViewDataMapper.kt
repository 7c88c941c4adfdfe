package merlin.action.mapper

/**
 * The TQ tracking mapper ([TrackingViewDataMapper2]) under the name its callers use.
 */
typealias TrackingViewDataMapper = TrackingViewDataMapper2
