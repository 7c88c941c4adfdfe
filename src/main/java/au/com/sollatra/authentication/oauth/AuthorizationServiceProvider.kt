package au.com.sollatra.authentication.oauth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.ui.AuthResultActivity

import logging.Logger

import auth3.AuthTokenResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/**
 * Holds a single lazily created AuthorizationService instance
 * that is shared by all callers of this provider.
 */
class AuthorizationServiceProvider(private val context: Context) {

    companion object {
        private const val TAG = "ManagedAuthorizationService"
    }

    private var authService: AuthorizationService? = null
    private val lock = Any()

    /**
     * Get or create the shared AuthorizationService instance.
     * Creation and access are guarded by a lock.
     */
    fun getAuthorizationService(): AuthorizationService {
        // The same lock guards creation and disposal, so the instance cannot be disposed while it
        // is being created or handed out.
        return synchronized(lock) {
            if (authService == null) {
                Logger.logDebug(TAG, "Creating new AuthorizationService instance")
                authService = AuthorizationService(context)
            }
            // This cannot be null here, because it was assigned above while the lock was held and
            // disposeService also needs the lock to clear it.
            authService!!
        }
    }

    /**
     * Properly dispose of the AuthorizationService instance.
     */
    fun disposeService() {
        synchronized(lock) {
            authService?.let { service ->
                Logger.logDebug(TAG, "Disposing AuthorizationService instance")
                service.dispose()
            }
            // This is cleared even if nothing was created, so the next getAuthorizationService
            // call builds a new instance and never returns a disposed one.
            authService = null
        }
    }

    /**
     * Check if the service instance has been created.
     */
    fun isInitialized(): Boolean {
        // This only checks the field and never creates the service.
        return synchronized(lock) { authService != null }
    }

    /**
     * Starts the authorization flow using the shared AuthorizationService.
     * 
     * @param authRequest The authorization request to perform
     * @param context The context for creating pending intents
     * @param resultActivityClass The activity class to handle the result
     */
    fun startAuthorizationFlow(
        authRequest: AuthorizationRequest, 
        context: Context,
        resultActivityClass: Class<*> = AuthResultActivity::class.java
    ) {
        // Completion and cancellation both open the same activity class, so that activity has to
        // tell the two apart from the intent it receives.
        getAuthorizationService().performAuthorizationRequest(
            authRequest,
            PendingIntent.getActivity(
                context, 
                0, 
                Intent(context, resultActivityClass), 
                PendingIntent.FLAG_MUTABLE
            ),
            PendingIntent.getActivity(
                context, 
                0, 
                Intent(context, resultActivityClass), 
                PendingIntent.FLAG_MUTABLE
            )
        )
        Logger.logDebug("AuthorizationServiceManager", "Authorization flow started")
    }

    /**
     * Fetches the service configuration for the given URL.
     * 
     * @param authUrl The URL the configuration is fetched for
     * @return The fetched configuration or null if fetching failed
     */
    suspend fun fetchConfiguration(authUrl: String): AuthorizationServiceConfiguration? {
        // Each callback resumes the continuation exactly once, and a failure comes back as null
        // instead of an exception.
        return suspendCancellableCoroutine { continuation ->
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(authUrl),
                ConfigurationCallback(continuation)
            )
        }
    }
    
    /**
     * Exchanges an authorization code for tokens.
     * 
     * @param response The authorization response holding the code
     * @return The token response or null if exchange failed
     */
    suspend fun exchangeCode(response: AuthorizationResponse): TokenResponse? {
        return suspendCancellableCoroutine { continuation ->
            getAuthorizationService().performTokenRequest(
                response.createTokenExchangeRequest(),
                TokenExchangeCallback(continuation)
            )
        }
    }
    
    /**
     * Initialize AppAuth components for an existing session.
     */
    suspend fun initializeForExistingSession(
        authUrl: String, 
        existingToken: AuthTokenResponse, 
        authStateManager: AuthStateManager
    ): Boolean {
        // Any exception from fetching or rebuilding the state returns false. The early return
        // below also returns false without throwing.
        return try {
            // Initialize AppAuth components for proper operation
            getAuthorizationService()
            // The state is rebuilt only after this configuration arrives, because every later step
            // takes it as input.
            val configuration = fetchConfiguration(authUrl)
            if (configuration == null) {
                Logger.logWarning("AuthorizationServiceManager", "Failed to fetch configuration for existing session")
                return false
            }
            
            // Create OAuth configuration for state management
            val config = authStateManager.createOAuthConfig(configuration)
            
            // Reconstruct AppAuth state so functionality works properly
            authStateManager.reconstructAuthState(configuration, existingToken, config)
            
            Logger.logDebug("AuthorizationServiceManager", "AppAuth components initialized for existing session")
            true
        } catch (e: Exception) {
            Logger.logError("AuthorizationServiceManager", "Error initializing for existing session", e)
            false
        }
    }
    
    /**
     * Callback for configuration fetching.
     */
    private class ConfigurationCallback(
        private val continuation: CancellableContinuation<AuthorizationServiceConfiguration?>
    ) : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
        override fun onFetchConfigurationCompleted(
            configuration: AuthorizationServiceConfiguration?,
            ex: AuthorizationException?
        ) {
            // An exception wins even if a configuration came with it.
            if (ex != null) {
                Logger.logWarning(
                    "AuthorizationServiceManager",
                    "Failed to fetch configuration",
                    ex
                )
                continuation.resume(null)
                return
            }

            Logger.logDebug(
                "AuthorizationServiceManager",
                "Configuration fetched successfully"
            )
            // This can still be null if the callback passes neither a configuration nor an
            // exception, and callers treat that as a failure.
            continuation.resume(configuration)
        }
    }
    
    /**
     * Callback for token exchange.
     */
    private class TokenExchangeCallback(
        private val continuation: CancellableContinuation<TokenResponse?>
    ) : AuthorizationService.TokenResponseCallback {
        override fun onTokenRequestCompleted(
            response: TokenResponse?,
            ex: AuthorizationException?
        ) {
            // An exception wins over any response that came with it, so callers see null for every
            // failed exchange.
            if (ex != null) {
                Logger.logError(
                    "AuthorizationServiceManager",
                    "Token exchange failed",
                    ex
                )
                continuation.resume(null)
                return
            }

            Logger.logDebug(
                "AuthorizationServiceManager",
                "Token exchange successful"
            )
            continuation.resume(response)
        }
    }
}
