package log

/**
 * The shared logger ([logging.Logger]) under the name the preload cache imports.
 */
typealias Logger2 = logging.Logger
