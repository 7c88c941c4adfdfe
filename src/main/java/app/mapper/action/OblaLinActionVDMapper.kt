package app.mapper.action

/**
 * The tracking-only action mapper ([actionmapper.TrackingOnlyActionVDMapper]) under the name the
 * pagination mapper imports.
 */
typealias OblaLinActionVDMapper = actionmapper.TrackingOnlyActionVDMapper
