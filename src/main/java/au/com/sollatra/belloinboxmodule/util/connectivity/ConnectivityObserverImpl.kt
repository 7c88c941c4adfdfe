package au.com.sollatra.belloinboxmodule.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Implementation of [ConnectivityObserver] that observes network connectivity changes.
 *
 * This implementation uses the [ConnectivityManager] to monitor network state changes
 * and provides a reactive [Flow] of connectivity status.
 *
 * @property connectivityManager The system service used to monitor network state.
 * @property networkRequest The network request used to filter which network events to observe.
 *                        Defaults to monitoring internet-capable networks (Wi-Fi and Cellular).
 */
class ConnectivityObserverImpl(
    applicationContext: Context,
    private val connectivityManager: ConnectivityManager =
        ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)!!,
    private val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build(),
) : ConnectivityObserver {


    /**
     * Checks if the network has both INTERNET capability and VALIDATED status.
     * 
     * @param networkCapabilities The capabilities of the network to check
     * @return `true` if the network has both INTERNET and VALIDATED capabilities,
     *         `false` otherwise
     */
    private fun haveValidatedInternetCapability(networkCapabilities: NetworkCapabilities): Boolean = when {
        // INTERNET: The network is set up to reach the internet
        // VALIDATED: Internet access on the network has actually been verified
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> true

        else -> false
    }

    /**
     * Observes the current network connectivity status as a reactive stream.
     *
     * This flow emits `true` when the device has an active internet connection
     * and `false` when there is no active internet connection. The flow will
     * emit a new value whenever the network connectivity status changes.
     *
     * @return A [Flow] that emits the current network connectivity status.
     */
    override fun isConnectedToNetwork(): Flow<Boolean> {
        // Each collector registers its own callback, which is removed when that collection is
        // cancelled. Repeated equal values are not filtered out.
        return callbackFlow {
            // Create a network callback to monitor network state changes
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // onAvailable fires before validation, so true can be followed at once by
                    // false from onCapabilitiesChanged on a network without verified internet.
                    trySend(true)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // A network can report INTERNET without VALIDATED, for example behind a
                    // sign-in page. That case emits false.
                    trySend(haveValidatedInternetCapability(networkCapabilities))
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // This fires for any matching network, so the other networks are checked
                    // before reporting that internet is gone.
                    trySend(
                        connectivityManager.allNetworks.any { other ->
                            other != network && connectivityManager.getNetworkCapabilities(other)
                                ?.let { haveValidatedInternetCapability(it) } == true
                        }
                    )
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    trySend(false)
                }
            }

            // The current state is sent before registering, so collectors get a first value even
            // if no callback fires.
            trySend(isNetworkAvailableNow())

            // Register the callback with the connectivity manager
            connectivityManager.registerNetworkCallback(networkRequest, callback)

            // Without awaitClose, callbackFlow would finish the block and fail. Unregistering here
            // stops the callback outliving the collector.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }


    /**
     * Checks the current network connectivity status synchronously.
     *
     * This is a point-in-time check that returns the current connectivity state
     * without any delay. Note that this is a synchronous check and doesn't
     * guarantee the state won't change immediately after this call.
     *
     * @return `true` if there is an active internet connection, `false` otherwise.
     */
    override fun isNetworkAvailableNow(): Boolean {
        // Get the active network, if any
        val activeNetwork = connectivityManager.activeNetwork
            ?: return false

        // Get the capabilities of the active network
        val networkCapabilities: NetworkCapabilities = connectivityManager
            .getNetworkCapabilities(activeNetwork) ?: return false

        // This looks only at the active network, which may use a transport the callback's request
        // excludes, such as Ethernet.
        return haveValidatedInternetCapability(networkCapabilities)
    }
}
