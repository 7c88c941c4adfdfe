/*
 * Holds the current authentication event in a state flow that starts at NoData and is replaced by
 * each post, and passes token, user key and session storage calls to the session manager. Session,
 * access token and login status are read from the manager's default token on every access rather
 * than kept here.
 */
package app.auth.session

import au.com.sollatra.authentication.manager.SessionManager
import auth3.AuthState
import auth3.AuthTokenResponse
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Instrumented
class AuthSessionStore(private val sessionManager: SessionManager) {

    /**
     * Only postAuthEvent writes this. A StateFlow skips a value equal to the current one, so
     * collectors never see the same state twice in a row.
     */
    private val mutableAuthEvents = MutableStateFlow<AuthState>(AuthState.NoData)
    private val authEvents: StateFlow<AuthState> = mutableAuthEvents.asStateFlow()


    fun logout() {
        postAuthEvent(AuthState.SignedIn)
    }

    fun saveUserKey(userKey: String) {
        sessionManager.saveUserKey(userKey)
    }

    fun postAuthEvent(event: AuthState) {
        mutableAuthEvents.value = event
    }

    val session: AuthTokenResponse?
        get() = sessionManager.getDefaultToken()

    val accessToken: String?
        get() = session?.accessToken

    fun authEvents(): StateFlow<AuthState> = authEvents

    /**
     * True only when a default token exists and its legacyToken is non-null; the access token is
     * not checked.
     */
    fun isLoggedIn(): Boolean = session?.legacyToken != null

    fun resetAuthState() {
        postAuthEvent(AuthState.NoData)
    }

    fun migrateLegacyToken(legacyTokenData: Map<String, String>): String? {
        return sessionManager.migrateLegacyToken(legacyTokenData)
    }

    /**
     * A null response removes the stored session instead of saving anything.
     */
    fun saveToken(tokenResponse: AuthTokenResponse?) {
        if (tokenResponse == null) {
            sessionManager.removeSession()
        } else {
            sessionManager.saveToken(tokenResponse)
        }
    }

    fun updateUserKey(userKey: String) {
        sessionManager.requireDefaultUser(userKey = userKey)
    }

}
