package minolio

import android.content.Context
import app.host.HostBridge
import app.injection.service
import app.injection.serviceName

/**
 * The member id the sell flow sends with its requests: the signed-in user's id from the host
 * (see app.injection.serviceName); empty when no host service is set.
 */
fun Context.getTrackerService(): String = serviceName

/** The host's sign-in services for the sell flow; null when the host service cannot be found. */
fun Context.getUserAuth(): UserAuth? = service?.let { UserAuth(it) }

/** Sign-in state and url tokens of the host app ([HostBridge]). */
class UserAuth(private val hostBridge: HostBridge) {

    fun isSignedIn(): Boolean = hostBridge.isSignedIn()

    /**
     * Asks the host for [url] with a sign-in token for [tenant]. onSuccess receives the tokenised
     * url, or [url] itself when the host returns none; a failure goes to onError.
     */
    fun getUrlTokenWithCallback(
        tenant: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) = hostBridge.getURLTokenWithCallback(
        service = tenant,
        url = url,
        onSuccess = { onSuccess(it ?: url) },
        onError = onError
    )
}
