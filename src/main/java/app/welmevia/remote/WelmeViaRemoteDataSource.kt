package app.welmevia.remote

/**
 * The WelmeVia remote source ([app.social.remote.WelmeViaRemoteDataSource]) under the name this
 * package's callers import.
 */
typealias WelmeViaRemoteDataSource = app.social.remote.WelmeViaRemoteDataSource
