/*
 * Answers OkHttp authentication challenges for signed-in users in the GLOBAL_IDENTITY state. It
 * refreshes the access token and retries the failed request once with a Bearer Authorization
 * header. Returning null tells OkHttp to stop and hand the failed response to the caller. The
 * refresh runs under a lock on this authenticator and blocks the OkHttp thread until the suspend
 * call finishes. An empty result or any exception logs the user out.
 */
package au.com.sollatra.authentication.network

import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import auth.log.AuthLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Instrumented
class AuthTokenAuthenticator(
    private val authManager: AuthenticationOrchestrator,
) : Authenticator {
    /**
     * Counts the response plus every earlier one in its priorResponse chain; a first 401 gives 1,
     * and the 401 that follows one retry gives 2.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var resp = response.priorResponse
        while (resp != null) {
            result++
            resp = resp.priorResponse
        }
        return result
    }

    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        AuthLogger.logDebug(TAG, "authenticate() called - Response code: ${response.code}")

        // Signed-out users get no retry, and logout is not called on this path.
        if (!authManager.isSignedIn()) {
            AuthLogger.logDebug(TAG, "user not logged in")
            return null
        }

        when (authManager.getMigrationState()) {
            AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY -> {
                // Check retry count
                if (responseCount(response) >= 2) {
                    AuthLogger.logDebug(TAG, "Too many retries")
                    return null
                }

                // Refreshes are serialized: concurrent failures wait here, and each one still
                // performs its own refresh once it holds the lock.
                return synchronized(this) {
                    try {
                        AuthLogger.logDebug(TAG, "Attempting to refresh token...")
                         val newAccessToken = runBlocking {
                            // Block until the token refresh completes
                            authManager.refreshAccessToken()
                        }
                        newAccessToken?.takeIf { it.isNotBlank() }?.let {
                            AuthLogger.logDebug(TAG, "Token refreshed successfully, retrying request")
                            // header() replaces any Authorization value already on the failed
                            // request instead of adding a second one.
                            OkHttp3Instrumentation.build(
                                response.request.newBuilder()
                                    .header("Authorization", "Bearer $it")
                            )
                        } ?: run {
                            AuthLogger.logDebug(TAG, "Token refresh returned null/empty token")
                            // A null or blank token counts as a failed refresh: the session is
                            // ended and the original response goes back to the caller.
                            authManager.logout()
                            null
                        }

                    } catch (e: Exception) {
                        // Any exception from the refresh lands here, including a cancellation
                        // thrown inside runBlocking.
                        AuthLogger.logDebug(TAG, "Error during token refresh ${e.message}")
                        // If token refresh fails, log out
                       authManager.logout()
                        null
                    }
                }
            }
            else -> {
                // Other migration states never retry, so the original failed response is returned
                // as is.
                return null
            }
        }
    }

    companion object {
        val TAG: String = AuthTokenAuthenticator::class.java.simpleName

    }
}
