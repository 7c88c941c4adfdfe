package app.screen

/**
 * [app.environment.Environment] under the name this package's callers import.
 */
typealias Environment = app.environment.Environment
