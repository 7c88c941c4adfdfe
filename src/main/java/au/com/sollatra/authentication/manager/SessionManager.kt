package au.com.sollatra.authentication.manager

import auth3.AuthTokenResponse
import storage.SecureTokenStorage
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages authentication sessions for one or more users.
 * It handles saving, loading, and removing session data from persistent storage.
 * Currently only default user is supported
 *
 * @param secureTokenStorage The storage layer for tokens.
 */
class SessionManager(
    private val secureTokenStorage: SecureTokenStorage,
) {

    companion object {
        private const val DEFAULT_USER_KEY = "default_user"

        /**
         * Kept in the companion object, so every SessionManager instance shares this one map, and
         * each new instance's init clears and reloads it for all of them.
         */
        private val sessions = ConcurrentHashMap<String, AuthTokenResponse>()
    }

    init {
        // Clear existing sessions and load from storage
        sessions.clear()
        // Tokens without a legacy token stay in storage but are not loaded here, so
        // getDefaultToken returns null for them until they are saved again.
        secureTokenStorage.loadTokens().forEach { authTokenResponse ->
            // Only load tokens that have legacy associated
            authTokenResponse.legacyToken?.let {
                sessions[authTokenResponse.userKey] = authTokenResponse
            }
        }
    }

    /** The key of the user signing in; only the default user is supported. */
    var activeUserKey: String = DEFAULT_USER_KEY
        private set

    fun saveUserKey(userKey: String) {
        requireDefaultUser(userKey)
        activeUserKey = userKey
    }

    fun removeSession(userKey: String = DEFAULT_USER_KEY) {
        // Storage is cleared before memory, so if removeToken throws, the in-memory session stays
        // in place.
        secureTokenStorage.removeToken(userKey)
        sessions.remove(userKey)
    }

    fun getDefaultToken(): AuthTokenResponse? {
        return sessions.values.find { it.userKey == DEFAULT_USER_KEY }
    }

    fun migrateLegacyToken(legacyTokenData: Map<String, String>): String? {
        val legacyToken = legacyTokenData["token"]

        // Find the default token and add legacy token. If the default token is not found,
        // the legacy token is lost (orphaned)
        val defaultToken = getDefaultToken()
        // The legacy token is still returned when no default session exists, but nothing is saved.
        defaultToken?.copy(legacyToken = legacyToken)?.let {
            saveToken(it)
        }

        return legacyToken
    }

    fun saveToken(token: AuthTokenResponse) {
        // Storage is written first, so if saveToken throws, the map keeps its previous entry.
        secureTokenStorage.saveToken(token)
        sessions[token.userKey] = token
    }

    /**
     * Ensures that the SDK is operating in a valid single-user mode.
     * This enforces that only the "default_user" is used for operations that standardly do not
     * accept a user key as a parameter.
     *
     * @param userKey The user key provided for an operation.
     * @throws MultipleUserNotSupportedException if a user key other than the default is provided,
     * indicating an invalid use of the SDK's single-user API.
     */
    fun requireDefaultUser(userKey: String) {
        if (userKey != DEFAULT_USER_KEY) {
            throw MultipleUserNotSupportedException("Multiple users not set and a non-default user was supplied")
        }
    }

    /**
     * An exception thrown to signal that a feature intended for multi-user support
     * is being accessed in a single-user-only mode.
     */
    class MultipleUserNotSupportedException(message: String) : Exception(message)
}
