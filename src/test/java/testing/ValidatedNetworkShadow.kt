package testing

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's network as a device on Wi-Fi has it (robolectric.properties names this shadow): Robolectric's
 * default network carries its transport but no capabilities, where a device's Wi-Fi reaches the internet and
 * has been checked to (INTERNET, VALIDATED), which the inbox's connectivity check asks before a call.
 */
@Implements(ConnectivityManager::class)
class ValidatedNetworkShadow : ShadowConnectivityManager() {

    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? =
        super.getNetworkCapabilities(network)?.also {
            Shadow.extract<ShadowNetworkCapabilities>(it).apply {
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        }
}
