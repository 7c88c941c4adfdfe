package au.com.sollatra.authentication.manager

import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import auth.log.AuthLogger
import auth3.AuthState
import auth3.AuthTokenResponse
import net.openid.appauth.AuthorizationException
import app.auth.session.AuthSessionStore

class TokenRefreshManager(
    private val coroutineScope: CoroutineScope,
    private val authStateManager: AuthStateManager,
    private val authServiceManager: AuthorizationServiceProvider,
    private val userStateRepository: AuthSessionStore,
    private val authInitializer: AuthenticationInitializer,
) {

    companion object {
        private val TAG = TokenRefreshManager::class.java.simpleName
    }

    private val refreshMutex: Mutex = Mutex()
    /**
     * Holds the latest refresh. It is reused only while it is still active.
     */
    private var refreshJob: Deferred<String?>? = null

    private suspend fun performTokenRefresh(): String? {
        // Not logged in means no refresh is attempted and the session is left unchanged.
        if (!userStateRepository.isLoggedIn()) {
            return null
        }

        // Ensure AppAuth is initialized before attempting token refresh
        if (!authStateManager.hasAuthState() || !authServiceManager.isInitialized()) {
            AuthLogger.logDebug(TAG, "Initializing AppAuth components for token refresh...")
            if (!authInitializer.preInitializeAppAuth()) {
                return null
            }
        }

        // Suspends until TokenRefreshCallback resumes the continuation. Every path through execute
        // resumes it exactly once.
        return suspendCancellableCoroutine { continuation ->
            authStateManager.performAction(
                authServiceManager.getAuthorizationService(),
                TokenRefreshCallback(continuation),
            )
        }
    }

    suspend fun refreshToken(): String? {
        // Use mutex to ensure only one refresh happens at a time
        val job = refreshMutex.withLock {
            // Check if there's already a refresh in progress
            val existingJob = refreshJob
            if (existingJob != null && existingJob.isActive) {
                // Wait for the existing refresh to complete
                AuthLogger.logDebug(TAG, "Token refresh already in progress, waiting...")
                return@withLock existingJob
            }

            // Start a new refresh
            val newJob = coroutineScope.async { performTokenRefresh() }
            refreshJob = newJob

            newJob
        }
        return job.await()
    }

    private inner class TokenRefreshCallback(private val continuation: CancellableContinuation<String?>) :
        net.openid.appauth.AuthState.AuthStateAction {
        override fun execute(
            accessToken: String?,
            idToken: String?,
            exception: AuthorizationException?,
        ) {
            if (accessToken != null) {
                // Token refresh returns access token string, so update the stored session

                // Get current session to start off
                val currentSession = userStateRepository.session

                if (currentSession == null) {
                    // Create new session in memory storage since it's not supposed to be null
                    val expirationTimestamp = authStateManager.getAccessTokenExpirationTime()

                    // The refresh token is set to the new access token. When no expiry is known,
                    // it falls back to the current time. A missing idToken is stored empty.
                    val newSession = AuthTokenResponse(
                        accessToken = accessToken,
                        refreshToken = accessToken,
                        accessTokenExpiry = expirationTimestamp ?: System.currentTimeMillis(),
                        idToken = idToken ?: "",
                        userKey = "default_user",
                    )

                    userStateRepository.saveToken(newSession)
                    userStateRepository.postAuthEvent(AuthState.TokenRefreshed)
                    continuation.resumeWith(Result.success(accessToken))
                    // Returning here avoids a second resume at the end of execute, which the
                    // continuation would reject.
                    return
                }

                val expirationTimestamp = authStateManager.getAccessTokenExpirationTime()

                val refreshedSession = currentSession.copy(
                    accessToken = accessToken,
                    refreshToken = currentSession.refreshToken,
                    accessTokenExpiry = expirationTimestamp ?: currentSession.accessTokenExpiry,
                )
                userStateRepository.saveToken(refreshedSession)
                userStateRepository.postAuthEvent(AuthState.TokenRefreshed)
            } else if (exception != null &&
                exception.type == AuthorizationException.TYPE_GENERAL_ERROR &&
                exception.code == AuthorizationException.GeneralErrors.NETWORK_ERROR.code
            ) {
                // A network error keeps the session so a later refresh can succeed
                AuthLogger.logDebug(TAG, "Token refresh failed due to a network error")
            } else {
                // Refresh returns empty, so we clear the session
                AuthLogger.logDebug(TAG, "Token refresh returns empty")
                // On other failures, the stored session is cleared and SignedOut is posted. The caller
                // receives null rather than an exception.
                userStateRepository.saveToken(null)
                userStateRepository.postAuthEvent(AuthState.SignedOut(Exception("Token refresh failed: ${exception?.message}")))
            }
            continuation.resumeWith(Result.success(accessToken))
        }
    }
}
