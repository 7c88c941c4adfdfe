package logging

/**
 * The shared logger ([Logger]) under the name the ad views import.
 */
typealias Logger2 = Logger
