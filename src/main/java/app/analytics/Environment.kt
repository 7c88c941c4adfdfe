package app.analytics

/**
 * The app's analytics environment ([app.environment.Environment2]: GA client id and the like) under
 * the name the ad loader imports.
 */
typealias Environment = app.environment.Environment2
