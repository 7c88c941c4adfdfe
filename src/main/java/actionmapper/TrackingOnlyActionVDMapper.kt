package actionmapper

/**
 * The mapper of tracking-only actions ([tracking.action.OblaLinActionMapper2]: action data to
 * OblaLinActionVD) under the name the pagination action mapper imports.
 */
typealias TrackingOnlyActionVDMapper = tracking.action.OblaLinActionMapper2
