package tracking

/**
 * An event sent to New Relic as a custom event.
 */
sealed class TrackingEvent {

    abstract val attributes: Map<String, Any?>?

    /** A named analytics event with its attributes. */
    data class MobileAnalytics(
        val name: String,
        override val attributes: Map<String, Any?>? = null
    ) : TrackingEvent()

    /** An error screen that was shown, with what it told the user. */
    data class ErrorScreen(
        val handledError: Boolean,
        val errorTitle: String?,
        val errorMessage: String?,
        val errorCode: String?,
        val errorCanRefresh: Boolean,
        override val attributes: Map<String, Any?>? = null
    ) : TrackingEvent()
}
