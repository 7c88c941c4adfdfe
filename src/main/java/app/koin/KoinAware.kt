package app.koin

/**
 * Interface for objects which make use of Koin for dependency injection
 */
public interface KoinAware {

    /**
     * Reference to the Koin container, taken from the default context
     */
    public val koin: org.koin.core.Koin
        get() = org.koin.mp.KoinPlatformTools.defaultContext().get()
}
