package logging

/**
 * The shared logger ([Logger]) under the name the Fuse SDK's logger imports.
 */
typealias FuseSharedLogger = Logger
