/*
 * Open holder that exposes a WelmeViaRepository through an overridable property.
 */
package app.welmevia

open class WelmeViaStore(open val welmeViaRemoteDataStore: WelmeViaRepository)
