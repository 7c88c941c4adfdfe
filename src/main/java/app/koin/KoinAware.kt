package app.koin

/**
 * Interface for objects which make use of Koin for dependency injection
 */
public interface KoinAware {

    /**
     * Reference to the Koin container, taken from the default context
     */
    public val koin: MB.a_2
        get() = YB.b_2.a.a().get()
}
