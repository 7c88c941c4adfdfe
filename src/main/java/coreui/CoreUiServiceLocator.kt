package coreui

/**
 * Holds the [CoreUiService] the application registers at start, for the core UI to look up.
 */
object CoreUiServiceLocator {

    @Volatile
    private var service: CoreUiService? = null

    fun registerService(service: CoreUiService) {
        this.service = service
    }

    /** The registered service; null before the application has registered one. */
    fun getService(): CoreUiService? = service
}
