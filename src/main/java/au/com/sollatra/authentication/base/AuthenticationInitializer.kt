package au.com.sollatra.authentication.base

import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import app.auth.session.AuthSessionStore
import auth.log.AuthLogger
import auth3.AuthState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles authentication initialization on app startup.
 */
@Instrumented
class AuthenticationInitializer(
    private val authUrl: String,
    private val coroutineScope: CoroutineScope,
    private val authStateManager: AuthStateManager,
    private val authServiceManager: AuthorizationServiceProvider,
    private val userStateRepository: AuthSessionStore,
    private val sessionManager: SessionManager
) {

    /**
     * Initializes authentication state on app startup.
     * Initializes AppAuth configuration only if user is already signed in.
     */
    fun initialize() {
        // Set initial authentication state based on session manager (shared preferences)
        if (sessionManager.getDefaultToken() != null) {
            // SignedIn is posted before AppAuth setup starts, so observers see the signed-in state
            // whether the background setup later succeeds or fails.
            userStateRepository.postAuthEvent(AuthState.SignedIn)
            initializeAppAuthForExistingSession()
        } else {
            userStateRepository.postAuthEvent(AuthState.NoData)
        }
    }

    /**
     * Initializes AppAuth components for the stored session.
     * Returns false when no session is stored.
     */
    suspend fun preInitializeAppAuth(): Boolean {
        // With no stored session the provider is never called and the result is false.
        val session = userStateRepository.session ?: return false
        return authServiceManager.initializeForExistingSession(authUrl, session, authStateManager)
    }

    private fun initializeAppAuthForExistingSession() {
        // Only initialize if we don't already have AppAuth state
        if (authStateManager.hasAuthState() && authServiceManager.isInitialized()) {
            // Setup is skipped only when both the stored state and the provider are ready. If
            // either is missing, setup runs again.
            return
        }

        // Initialize AppAuth in background without blocking the main thread
        coroutineScope.launch {
            try {
                // The session is read inside the coroutine. If it is cleared between launch and
                // run, the job ends without logging.
                val session = userStateRepository.session ?: return@launch
                val success = authServiceManager.initializeForExistingSession(
                    authUrl,
                    session,
                    authStateManager
                )

                if (success) {
                    AuthLogger.logDebug(
                        "AuthenticationInitializer",
                        "AppAuth components pre-initialized on startup"
                    )
                } else {
                    AuthLogger.logError(
                        "AuthenticationInitializer",
                        "Failed to pre-initialize AppAuth components on startup"
                    )
                }

            } catch (e: Exception) {
                // Failures are only logged. The SignedIn event already posted is not reverted.
                AuthLogger.logWarning(
                    "AuthenticationInitializer",
                    "Error during startup initialization",
                    e
                )
                // Don't crash the app if initialization fails
            }
        }
    }
}
