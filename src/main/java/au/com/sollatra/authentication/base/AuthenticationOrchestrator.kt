package au.com.sollatra.authentication.base

import android.content.Intent
import auth3.AuthState
import au.com.sollatra.authentication.model.GlideExecutionAction
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.StateFlow

/**
 * Main orchestrator for OAuth authentication flow.
 * Coordinates between different components to provide a unified authentication experience.
 */
@Instrumented
interface AuthenticationOrchestrator {

    /**
     * Defines the type of token to be retrieved.
     */
    enum class TokenType {
        /**
         * In DefaultAuthenticationOrchestrator each value reads one field of the stored session.
         * All four give null when no session is stored.
         */
        ACCESS_TOKEN, ID_TOKEN, REFRESH_TOKEN, LEGACY_TOKEN
    }

    /**
     * Represents the migration status of a user's account.
     * Indicates the migration state of their authentication.
     */
    enum class MigrationState {
        /**
         * getMigrationState returns this when no session is stored. migrateLegacyToken also
         * returns it for an empty token, or for a token that differs from an unmigrated stored
         * session's token.
         */
        NONE,
        /**
         * Reported for a stored session whose migratedToken is true. migrateLegacyToken returns it
         * after creating a session when none exists, and its later calls keep returning it.
         */
        LEGACY_ONLY,
        /**
         * Reported for a stored session whose migratedToken is false. migrateLegacyToken gives it
         * only when the supplied token equals the stored legacy token.
         */
        GLOBAL_IDENTITY
    }

    /**
     * Retrieves the value of a token based on its type.
     *
     * @param type The type of token to retrieve (ACCESS_TOKEN, ID_TOKEN, REFRESH_TOKEN, LEGACY_TOKEN).
     * @return The token value as a string, or null if not available.
     */
    fun getTokenValue(type: TokenType): String?

    /**
     * Executes a Glide action.
     *
     * @param action The action to be executed.
     * @param userKey An optional key to differentiate between multiple user sessions.
     */
    fun executeGlideAction(action: GlideExecutionAction, userKey: String = "default_user")

    /**
     * Handles the redirect intent received from the authentication provider.
     *
     * @param intent The Intent containing the authorization response.
     */
    fun handleRedirectIntent(intent: Intent)

    /**
     * Waits for the completion of an authentication process.
     *
     * @param onComplete Callback that executes after the process is completed.
     */
    fun onReady(onComplete: () -> Unit)

    /**
     * Migrates a legacy token to the new authentication state.
     *
     * @param legacyToken The legacy token to be migrated.
     * @return The migration state of the authentication.
     */
    fun migrateLegacyToken(legacyToken: String): MigrationState

    /**
     * Clears the user's authentication state.
     */
    fun clearUserState()

    /**
     * Observes changes in the user's authentication state.
     *
     * @return A stream of AuthState values representing the authentication states.
     */
    fun observeUserState(): StateFlow<AuthState>

    /**
     * Retrieves the current migration state of the user's authentication.
     *
     * @return The current MigrationState.
     */
    fun getMigrationState(): MigrationState

    /**
     * Initiates the login process for the user.
     *
     * @param userKey An optional key to differentiate between user sessions.
     */
    fun login(userKey: String = "default_user")

    /**
     * Passes an action with legacy token data on to the OAuth flow.
     *
     * @param action The action to process.
     * @param legacyTokenData The legacy token data.
     */
    suspend fun processAction(action: String, legacyTokenData: Map<String, String>)

    /**
     * Refreshes the access token.
     *
     * @return The new access token as a string, or null when the refresh gave none.
     */
    suspend fun refreshAccessToken(): String?

    /**
     * Checks if the user is currently signed in.
     *
     * @param userKey An optional key to check a specific user session.
     * @return True if the user is signed in, false otherwise.
     */
    fun isSignedIn(userKey: String = "default_user"): Boolean

    /**
     * Logs out the user.
     *
     * @param userKey An optional key to log out a specific user session.
     * @param clearOnly If true, only clears local data.
     */
    fun logout(userKey: String = "default_user", clearOnly: Boolean = false)

    /**
     * Resets the authentication state.
     */
    fun reset()
}
