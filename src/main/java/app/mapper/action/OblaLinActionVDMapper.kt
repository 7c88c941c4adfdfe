package app.mapper.action

/**
 * The obla-lin action mapper ([tracking.action.OblaLinActionMapper2]) under the name the
 * pagination mapper imports.
 */
typealias OblaLinActionVDMapper = tracking.action.OblaLinActionMapper2
