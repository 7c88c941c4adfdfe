/*
 * Holds one nullable AppAuth AuthState and builds the OAuth requests that fill it. A session
 * starts in one of two ways. Either initializeAuthState runs, followed by
 * updateWithAuthorizationResponse and then updateWithTokenResponse, or reconstructAuthState
 * rebuilds the state from stored tokens. performAction, hasAuthState and
 * getAccessTokenExpirationTime all read that same state, and every method except the initializers
 * does nothing, or returns null or false, while it is null. buildAuthorizationRequest chooses
 * between the app-link redirect and a fallback redirect, based on the device's domain-verification
 * state and its default browser.
 */
package au.com.sollatra.authentication.manager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.net.Uri
import android.os.Build
import auth.log.AuthLogger
import auth3.AuthTokenResponse
import auth3.EnvironmentOAuthConfig
import auth3.OAuthConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Application-level manager for AuthState operations
 *
 * Responsible for:
 * - AuthState initialization and lifecycle management
 * - Response handling and state updates
 */
@Instrumented
class AuthStateManager(
    private val environmentOAuthConfig: EnvironmentOAuthConfig
) {

    /**
     * Replaced wholesale by initializeAuthState, so any earlier authorization response and tokens
     * are discarded rather than merged.
     */
    private var authState: AuthState? = null

    /**
     * Clears the current authentication state
     */
    fun clear() {
        // Only the in-memory reference is dropped and no network call is made, so hasAuthState
        // returns false until a state is initialized again.
        authState = null
        AuthLogger.logDebug("AuthStateManager", "AuthState cleared")
    }

    /**
     * Creates OAuthConfig for the current environment and service configuration
     */
    fun createOAuthConfig(config: AuthorizationServiceConfiguration): OAuthConfig {
        // Pairs the service endpoints with this manager's environment settings;
        // buildAuthorizationRequest and reconstructAuthState read both parts back through
        // oauthConfig.
        return OAuthConfig(config, environmentOAuthConfig)
    }

    /**
     * Gets the access token expiration time
     */
    fun getAccessTokenExpirationTime(): Long? {
        // AppAuth gives this as epoch milliseconds; it is null both when there is no state and
        // when the token response carried no expiry.
        return authState?.accessTokenExpirationTime
    }

    /**
     * Builds an authorization request for the OAuth configuration
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildAuthorizationRequest(
        oauthConfig: OAuthConfig,
        params: Map<String, String>,
        context: Context
    ): AuthorizationRequest {
        val environmentConfig = oauthConfig.environmentOAuthConfig
        
        // The domain verification APIs exist only from Android 12 (S), so older devices always get
        // the fallback redirect.
        val isDeeplinkDomainVerified = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager = context.getSystemService(DomainVerificationManager::class.java)
            // The service or the user state may be missing; each null makes the final check
            // evaluate to false rather than throw.
            val userState = manager?.getDomainVerificationUserState(context.packageName)

            // Keeps hosts the app may open, whether the system verified them or the user selected
            // them in settings; hosts in any other state are dropped.
            val allowedDomains = userState?.hostToStateMap?.filterValues { value ->
                value == DomainVerificationUserState.DOMAIN_STATE_SELECTED ||
                        value == DomainVerificationUserState.DOMAIN_STATE_VERIFIED
            }

            val host = Uri.parse(environmentConfig.verifiedDeeplinkHost).host?.trimEnd('/')

            // The user can turn off link handling for the whole app, and then even a verified host
            // does not count.
            val isLinkAllowed = userState?.isLinkHandlingAllowed ?: false
            // Example: a verified host with link handling turned off gives false, so the fallback
            // redirect is chosen.
            allowedDomains?.containsKey(host) == true && isLinkAllowed
        } else {
            false
        }
        // Null when nothing resolves, in which case both browser flags below are false.
        val browserPackage = resolveBrowserPackage(context)
        // This is a prefix match, so any package whose name begins with "vivaldi" or "microsoft"
        // counts.
        val isVivaldi = browserPackage?.startsWith("vivaldi") == true
        val isMicrosoft = browserPackage?.startsWith("microsoft") == true

        // The verified redirect is used only when its host may open the app and the browser is neither Vivaldi nor Microsoft
        val redirectUri = if (isDeeplinkDomainVerified && !isVivaldi && !isMicrosoft) {
            environmentConfig.redirectUri
        } else {
            environmentConfig.fallbackRedirectUri
        }

        val builder = AuthorizationRequest.Builder(
            oauthConfig.serviceConfig,
            environmentConfig.clientId,
            environmentConfig.responseType,
            redirectUri
        )
        builder.setScope(environmentConfig.scopes)
        // Map plus keeps the right-hand value, so a key in params overrides the environment's
        // additional parameter of the same name.
        builder.setAdditionalParameters(environmentConfig.additionalParams + params)
        // Sends the OpenID prompt=login value, which asks the server to show the login screen even
        // if a session already exists.
        builder.setPrompt("login")
        return builder.build()
    }

    /**
     * Finds the activity that would open a generic http link using MATCH_DEFAULT_ONLY, which is
     * the default browser when one is set.
     */
    fun resolveBrowserPackage(context: Context): String? {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolveInfo = context.packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName
    }
    /**
     * Whether or not there is an auth state that is available
     */
    fun hasAuthState(): Boolean {
        // Also true when the state holds no tokens yet, for example right after
        // initializeAuthState.
        return authState != null
    }

    /**
     * Runs the action with fresh tokens from the current auth state
     */
    fun performAction(
        authService: AuthorizationService,
        action: AuthState.AuthStateAction
    ) {
        // With no state, the action is never invoked, so a caller waiting on its callback gets no
        // answer.
        authState?.performActionWithFreshTokens(authService, action)
    }

    /**
     * Reconstructs AuthState from existing AuthTokenResponse tokens
     */
    fun reconstructAuthState(
        config: AuthorizationServiceConfiguration,
        existingToken: AuthTokenResponse,
        oauthConfig: OAuthConfig
    ) {
        // AppAuth builds refresh requests from the last authorization response. So this method
        // wraps the stored tokens in a built authorization response and token response, making the
        // state look as if a code exchange had completed.
        try {
            // Runs first and replaces any existing state, so a failure further down leaves a
            // fresh, token-less state rather than the old one.
            initializeAuthState(config)

            val environmentConfig = oauthConfig.environmentOAuthConfig
            // Uses the primary redirectUri, never the fallback that buildAuthorizationRequest may
            // choose.
            val authBuilder = AuthorizationRequest.Builder(
                oauthConfig.serviceConfig,
                environmentConfig.clientId,
                environmentConfig.responseType,
                environmentConfig.redirectUri
            )
            authBuilder.setScope(environmentConfig.scopes)
            authBuilder.setAdditionalParameters(environmentConfig.additionalParams)
            val authRequest = authBuilder.build()

            // The fixed code only satisfies the builders; nothing in this method sends it to a
            // server.
            val authResponse = AuthorizationResponse.Builder(authRequest)
                .setAuthorizationCode("mock_code") // Mock authorization code
                .build()
            // A null exception records the response as successful. AppAuth clears any previous
            // token response on this update, which is why the token response is applied after it.
            authState?.update(authResponse, null)

            val tokenBuilder = TokenRequest.Builder(
                oauthConfig.serviceConfig,
                environmentConfig.clientId
            )
            tokenBuilder.setGrantType("authorization_code")
            tokenBuilder.setRedirectUri(environmentConfig.redirectUri)
            tokenBuilder.setScope(environmentConfig.scopes)
            tokenBuilder.setAuthorizationCode("mock_code")
            tokenBuilder.setAdditionalParameters(environmentConfig.additionalParams)
            val tokenRequest = tokenBuilder.build()
            // accessTokenExpiry is passed as an absolute expiration time, not a duration.
            val tokenResponseBuilder = TokenResponse.Builder(tokenRequest)
                .setAccessToken(existingToken.accessToken)
                .setRefreshToken(existingToken.refreshToken)
                .setAccessTokenExpirationTime(existingToken.accessTokenExpiry)
                .setIdToken(existingToken.idToken)

            val tokenResponse = tokenResponseBuilder.build()
            authState?.update(tokenResponse, null)

            AuthLogger.logDebug("AuthStateManager", "AuthState successfully reconstructed from existing tokens")

        } catch (e: Exception) {
            AuthLogger.logError("AuthStateManager", "Error reconstructing AuthState from existing tokens", e)
            // Rethrown after logging, so callers still see the failure.
            throw e
        }
    }

    /**
     * Creates a new AuthState with service configuration
     */
    fun initializeAuthState(serviceConfiguration: AuthorizationServiceConfiguration) {
        // Discards any previous state together with its tokens.
        authState = AuthState(serviceConfiguration)
        AuthLogger.logDebug("AuthStateManager", "AuthState initialized with service configuration")
    }

    /**
     * Updates AuthState with authorization response
     */
    fun updateWithAuthorizationResponse(authorizationResponse: AuthorizationResponse, exception: AuthorizationException?) {
        // A non-null exception is recorded on the state in place of the response; nothing happens
        // when no state exists.
        authState?.update(authorizationResponse, exception)
        LogInstrumentation.d("AuthStateManager", "AuthState updated with authorization response")
    }

    /**
     * Updates AuthState with token response
     */
    fun updateWithTokenResponse(tokenResponse: TokenResponse, exception: AuthorizationException?) {
        // Same rules as the authorization update: the exception wins when present, and nothing
        // happens without a state.
        authState?.update(tokenResponse, exception)
        AuthLogger.logDebug("AuthStateManager", "AuthState updated with token response")
    }

    @Instrumented
    companion object {
    }
}
