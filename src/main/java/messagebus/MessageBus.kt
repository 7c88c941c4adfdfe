package messagebus

/**
 * The app-wide event channels ([app.locator.ServiceLocator]) under the name these screens import:
 * posting to a channel reaches every observer of the same channel.
 */
typealias MessageBus = app.locator.ServiceLocator
