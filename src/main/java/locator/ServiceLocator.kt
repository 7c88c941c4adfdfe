package locator

/**
 * Event channels by interface: each interface gets one shared instance from [app.locator.ServiceLocator],
 * so every caller asking for the same events observes the same LiveData.
 */
object ServiceLocator {

    fun <T> getEvents(clazz: Class<T>): T = app.locator.ServiceLocator.get(clazz)
}
