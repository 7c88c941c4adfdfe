package au.com.sollatra.belloinboxmodule.data.model

/**
 * A closed set keeps when-expressions exhaustive, so adding a case forces the mappers to update.
 */
sealed class CallDisconnectCause {
    /**
     * Caller hang up
     */
    data object Local : CallDisconnectCause()

    /**
     * Remote party hang up
     */
    data object Remote : CallDisconnectCause()

    /**
     * Call was rejected
     */
    data object Rejected : CallDisconnectCause()

    /**
     * Caller receives busy tone
     */
    data object Busy : CallDisconnectCause()

    /**
     * Error of some kind
     */
    data class Error(val error: Throwable): CallDisconnectCause()
}
