package au.com.sollatra.belloinboxmodule.util.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Interface for observing network connectivity status.
 *
 * This interface provides methods to monitor network connectivity changes,
 * allowing components to respond to network state changes in the application.
 */
interface ConnectivityObserver {
    /**
     * Observes the current network connectivity status as a reactive stream.
     *
     * This flow emits `true` when the device has an active internet connection
     * and `false` when there is no active internet connection. The flow will
     * emit a new value whenever the network connectivity status changes.
     *
     * @return A [Flow] that emits the current network connectivity status.
     *         - `true` when the device has an active internet connection
     *         - `false` when there is no active internet connection
     */
    fun isConnectedToNetwork(): Flow<Boolean>

    /**
     * Checks the current network connectivity status synchronously.
     *
     * This is a point-in-time check that returns the current connectivity state
     * without any delay. Note that this is a synchronous check and doesn't
     * guarantee the state won't change immediately after this call.
     *
     * @return `true` if there is an active internet connection, `false` otherwise.
     */
    fun isNetworkAvailableNow(): Boolean
}
