package app.servicelocator

/**
 * The event-channel locator ([app.locator.ServiceLocator]) under the name this package's callers import.
 */
typealias ServiceLocator = app.locator.ServiceLocator
