/*
 * Implements the orchestrator interface by reading tokens and migration status straight from the
 * AuthSessionStore session, and by handing login, Glide actions, redirect handling, logout and
 * completion callbacks to OAuthFlowCoordinator. Token refresh goes to TokenRefreshManager, and
 * startup state goes to AuthenticationInitializer through initializeAuth. That method is not part
 * of the interface, so only holders of this concrete type can call it. The session store is the
 * shared state: migrateLegacyToken may save a session into it, and the getters, isSignedIn,
 * clearUserState and reset read or change it directly.
 */
package au.com.sollatra.authentication.base

import android.content.Context
import android.content.Intent
import app.auth.session.AuthSessionStore
import auth3.AuthState
import auth3.AuthTokenResponse
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.StateFlow

/**
 * Authentication orchestrator that delegates responsibilities to specialized components:
 * - OAuthFlowCoordinator: OAuth flow management
 * - TokenRefreshManager: Token refresh logic
 * - AuthenticationInitializer: Startup initialization
 */
@Instrumented
internal class DefaultAuthenticationOrchestrator(
    private val context: Context,
    private val authUrl: String,
    private val userStateRepository: AuthSessionStore,
    private val oauthFlowCoordinator: OAuthFlowCoordinator,
    private val tokenRefreshManager: TokenRefreshManager,
    private val authenticationInitializer: AuthenticationInitializer
) : AuthenticationOrchestrator {

    /**
     * The flow is fetched once, at construction, so every call to observeUserState returns this
     * same instance instead of asking the store again.
     */
    private val userStateFlow: StateFlow<AuthState> = userStateRepository.authEvents()

    /**
     * Initializes authentication state on app startup.
     * Delegates to AuthenticationInitializer for specialized initialization logic.
     */
    fun initializeAuth() {
        authenticationInitializer.initialize()
    }

    // ---- AuthenticationOrchestrator
    override fun getTokenValue(type: AuthenticationOrchestrator.TokenType): String? {
        // Each branch reads the store's current session at call time, so with no stored session
        // every token type yields null.
        return when (type) {
            AuthenticationOrchestrator.TokenType.ACCESS_TOKEN -> userStateRepository.session?.accessToken
            AuthenticationOrchestrator.TokenType.ID_TOKEN -> userStateRepository.session?.idToken
            AuthenticationOrchestrator.TokenType.REFRESH_TOKEN -> userStateRepository.session?.refreshToken
            AuthenticationOrchestrator.TokenType.LEGACY_TOKEN -> userStateRepository.session?.legacyToken
        }
    }

    /**
     * The annotation declares the exception for Java callers; whether it is actually raised for a
     * given userKey is up to the coordinator.
     */
    @Throws(SessionManager.MultipleUserNotSupportedException::class)
    override fun executeGlideAction(
        action: GlideExecutionAction,
        userKey: String
    ) {
        oauthFlowCoordinator.initiateGlideAction(
            context,
            authUrl,
            userKey,
            action
        )
    }

    override fun handleRedirectIntent(intent: Intent) {
        oauthFlowCoordinator.handleOAuthResponse(intent)
    }

    override fun onReady(onComplete: () -> Unit) {
        oauthFlowCoordinator.postCompletionCallback(onComplete)
    }

    override fun migrateLegacyToken(legacyToken: String): AuthenticationOrchestrator.MigrationState {
        // An empty legacy token returns NONE before the store is read, so no session is ever
        // created for it.
        if (legacyToken.isEmpty()) return AuthenticationOrchestrator.MigrationState.NONE

        val session = userStateRepository.session
        // If user has no token, treat this as a legacy-only user.
        if (session == null) {
            // With no stored session, a new one holding only the legacy token is saved; the other
            // positional values are empty strings, zero and "default_user".
            val newSession = AuthTokenResponse("", "", 0L, "", "default_user", legacyToken, true)
            userStateRepository.saveToken(newSession)
            return AuthenticationOrchestrator.MigrationState.LEGACY_ONLY
        }
        // If the user has already been migrated (i.e., migratedToken = true),
        // ignore the new legacy token and keep them as a LEGACY_ONLY user.
        if (session.migratedToken) return AuthenticationOrchestrator.MigrationState.LEGACY_ONLY

        // If the existing user's stored legacy token matches the provided legacy token,
        // treat the user as migrated to GLOBAL_IDENTITY.
        if (session.legacyToken == legacyToken) {
            return AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY
        }
        return AuthenticationOrchestrator.MigrationState.NONE
    }

    override fun clearUserState() {
        userStateRepository.logout()
    }

    override suspend fun refreshAccessToken(): String? {
        return tokenRefreshManager.refreshToken()
    }

    override fun observeUserState(): StateFlow<AuthState> {
        return userStateFlow
    }

    override fun getMigrationState(): AuthenticationOrchestrator.MigrationState {
        val session = userStateRepository.session
        // Unlike migrateLegacyToken, this compares no tokens: any stored session whose
        // migratedToken flag is false counts as GLOBAL_IDENTITY.
        return if (session != null) {
            if (session.migratedToken)
                AuthenticationOrchestrator.MigrationState.LEGACY_ONLY
            else
                AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY
        } else {
            AuthenticationOrchestrator.MigrationState.NONE
        }
    }

    @Throws(SessionManager.MultipleUserNotSupportedException::class)
    override fun login(userKey: String) {
        oauthFlowCoordinator.initiateLogin(context, authUrl, userKey)
    }

    override suspend fun processAction(action: String, legacyTokenData: Map<String, String>) {
        oauthFlowCoordinator.saveLegacyToken(action, legacyTokenData)
    }

    /**
     * The userKey argument is ignored; the answer comes from the store's single logged-in state.
     */
    override fun isSignedIn(userKey: String): Boolean {
        return userStateRepository.isLoggedIn()
    }

    override fun logout(userKey: String, clearOnly: Boolean) {
        // Delegate to OAuth Flow Coordinator for logout logic
        oauthFlowCoordinator.logOut(userKey, clearOnly)
    }

    /**
     * Unlike logout, both reset and clearUserState act on the store directly and bypass the
     * coordinator.
     */
    override fun reset() {
        userStateRepository.resetAuthState()
    }
}
