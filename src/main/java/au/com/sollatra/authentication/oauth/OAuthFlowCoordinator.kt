/*
 * Runs an Android OAuth sign-in with AppAuth: it fetches the provider configuration, builds and
 * launches an authorization request, then turns the returned intent into a token exchange. Results
 * are never returned. Each outcome is posted as an AuthState event through the session store, and
 * failures become Cancelled or SignedOut events. Most work runs in the injected coroutine scope,
 * so public methods return before the outcome is known. A login or glide action has to start the
 * flow before handleOAuthResponse gets its intent, and logout is deferred until the PreSignOut
 * callback is invoked.
 */
package au.com.sollatra.authentication.oauth

import android.content.Context
import android.content.Intent
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.model.GlideActionTypes
import au.com.sollatra.authentication.model.GlideActions
import au.com.sollatra.authentication.model.GlideExecutionAction
import auth3.AuthState
import auth3.toAuthTokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import auth.log.AuthLogger
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import app.auth.session.AuthSessionStore

/**
 * The auth state manager holds the in-progress authorization state across calls: the start methods
 * create or use it, and handleOAuthResponse later applies the response and tokens to it.
 */
class OAuthFlowCoordinator(
    private val coroutineScope: CoroutineScope,
    private val authStateManager: AuthStateManager,
    private val authServiceManager: AuthorizationServiceProvider,
    private val userStateRepository: AuthSessionStore,
) {

    /**
     * The user key is activated and saved before the coroutine launches, so an exception from
     * activateUser reaches the caller directly instead of becoming a Cancelled event.
     */
    fun initiateLogin(context: Context, authUrl: String, userKey: String) {
        activateUser(userKey)
        userStateRepository.saveUserKey(userKey)
        coroutineScope.launch {
            try {
                authServiceManager.fetchConfiguration(authUrl)?.let { config ->
                    val oauthConfig = authStateManager.createOAuthConfig(config)
                    val authRequest = authStateManager.buildAuthorizationRequest(
                        oauthConfig,
                        mapOf("inappbrowser" to "true"),
                        context
                    )

                    // An existing auth state is kept; a new one is built from the fetched
                    // configuration only when none exists, so the later response has a state to
                    // update.
                    if (!authStateManager.hasAuthState()) {
                        authStateManager.initializeAuthState(config)
                    }
                    authServiceManager.startAuthorizationFlow(authRequest, context)
                } ?: userStateRepository.postAuthEvent(
                    AuthState.Cancelled(Exception("Failed to fetch configuration for new login"))
                )
            } catch (e: Exception) {
                // Any exception inside the coroutine, including one from starting the flow, is
                // reported as a Cancelled event carrying that exception.
                userStateRepository.postAuthEvent(
                    AuthState.Cancelled(e)
                )
            }
        }
    }

    /**
     * Unlike initiateLogin, this activates the user key but does not save it, and it does not
     * create an auth state before starting the flow.
     */
    fun initiateGlideAction(
        context: Context,
        authUrl: String,
        userKey: String,
        glideAction: GlideExecutionAction
    ) {

        activateUser(userKey)

        coroutineScope.launch {
            try {
                val authServiceConfig = authServiceManager.fetchConfiguration(authUrl)
                authServiceConfig?.let { config ->
                    when (glideAction.actionType) {
                        GlideActionTypes.REAUTHENTICATE -> {
                            val oauthConfig = authStateManager.createOAuthConfig(config)
                            // The action value is sent as a request parameter so that
                            // handleOAuthResponse can read it back from response.request. When
                            // there is no session, the id token hint is an empty string.
                            val additionalParameters = mapOf(
                                "action" to glideAction.action.value,
                                "id_token_hint" to (userStateRepository.session?.idToken ?: ""),
                                "inappbrowser" to "true"
                            )

                            val authReq = authStateManager.buildAuthorizationRequest(
                                oauthConfig,
                                additionalParameters,
                                context
                            )
                            authServiceManager.startAuthorizationFlow(authReq, context)
                        }

                        // An unknown action type posts Cancelled without starting any browser
                        // flow.
                        GlideActionTypes.UNKNOWN -> {
                            userStateRepository.postAuthEvent(
                                AuthState.Cancelled(
                                    Exception("Unknown glide action type sent")
                                )
                            )
                        }
                    }
                } ?: userStateRepository.postAuthEvent(
                    AuthState.Cancelled(Exception("Failed to fetch configuration for glide action"))
                )
            } catch (e: Exception) {
                userStateRepository.postAuthEvent(
                    AuthState.Cancelled(e)
                )
            }
        }
    }

    /**
     * A non-null response takes priority. The error is only examined when no response could be
     * read from the intent.
     */
    fun handleOAuthResponse(intent: Intent) {
        val response = AuthorizationResponse.fromIntent(intent)
        val error = AuthorizationException.fromIntent(intent)

        when {
            response != null -> {
                // The response and any error are applied to the auth state before the code
                // exchange starts, so the state is updated even if the exchange later fails.
                authStateManager.updateWithAuthorizationResponse(response, error)
                coroutineScope.launch {
                    try {
                        val tokenResponse = authServiceManager.exchangeCode(response)
                        val authTkResponse = tokenResponse?.toAuthTokenResponse()
                        // Both the raw token response and its converted form must be non-null; if
                        // either is missing, a single Cancelled event is posted.
                        if (tokenResponse != null && authTkResponse != null) {
                            val action = response.request.additionalParameters["action"]
                            // The current session is captured only when the action maps to
                            // CHANGE_USERNAME. Because this runs before saveToken, it holds the
                            // session as it was before the exchange. For any other action, or
                            // none, the value is null.
                            val oldTokenResponse = action?.let {
                                if (GlideActions.fromValue(it) == GlideActions.CHANGE_USERNAME) {
                                        it
                                    } else null
                            }?.let {
                                userStateRepository.session
                            }
                            authStateManager.updateWithTokenResponse(tokenResponse, null)

                            // The new token is stored before the event is posted, so handlers of
                            // FetchLegacyToken can read the saved session.
                            userStateRepository.saveToken(authTkResponse)
                            userStateRepository.postAuthEvent(
                                AuthState.FetchLegacyToken(
                                    tokenResponse = authTkResponse,
                                    oldTokenResponse = oldTokenResponse,
                                    action = action,
                                )
                            )

                        } else {
                            userStateRepository.postAuthEvent(
                                AuthState.Cancelled(
                                    Exception("Token exchange returned null response")
                                )
                            )
                        }
                    } catch (e: Exception) {
                        userStateRepository.postAuthEvent(
                            AuthState.Cancelled(e)
                        )
                    }
                }
            }

            // Cancellation by the user or by the program posts Cancelled with no exception. Any
            // other case, with no response, posts Cancelled with a fixed message.
            error == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW ||
                    error == AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW -> {
                userStateRepository.postAuthEvent(
                    AuthState.Cancelled()
                )
            }

            else -> userStateRepository.postAuthEvent(
                AuthState.Cancelled(Exception("Challenge Response returned null"))
            )
        }
    }

    /**
     * Posts SignedInLegacy only after migrateLegacyToken returns. If it throws, the error is
     * logged, the session is reset under the default key, and SignedOut is posted.
     */
    fun saveLegacyToken(
        action: String?,
        legacyTokenData: Map<String, String>,
    ) {
        coroutineScope.launch {
            try {
                userStateRepository.migrateLegacyToken(legacyTokenData)
                userStateRepository.postAuthEvent(
                    AuthState.SignedInLegacy(
                        action = action,
                        legacyData = legacyTokenData
                    )
                )
            } catch (exception: Exception) {
                AuthLogger.logError("OAuthFlowCoordinator", "Error saving legacy token", exception)
                // With no argument, the reset saves "default_user" as the user key.
                resetSession()
                userStateRepository.postAuthEvent(
                    AuthState.SignedOut()
                )
            }
        }

    }

    // Posts an auth event that carries the given callback.
    fun postCompletionCallback(onComplete: (() -> Unit)?) {
        userStateRepository.postAuthEvent(
            AuthState.PreSignOut(onComplete)
        )
    }

    /**
     * clearOnly only selects the final event: NoData when true, SignedOut when false. The same
     * reset runs in both cases.
     */
    fun logOut(userKey: String, clearOnly: Boolean) {
        // The reset and the final event do not run when logOut is called. They run only when
        // whoever handles the PreSignOut event invokes it.
        postCompletionCallback {
            resetSession(userKey)
            if (clearOnly) {
                userStateRepository.postAuthEvent(
                    AuthState.NoData
                )
            } else {
                userStateRepository.postAuthEvent(
                    AuthState.SignedOut()
                )
            }
        }
    }

    /**
     * Clears the stored auth state, disposes the authorization service, and then records the given
     * user key as the active one.
     */
    private fun resetSession(userKeyQuery: String = "default_user") {
        authStateManager.clear()
        authServiceManager.disposeService()
        userStateRepository.saveUserKey(userKeyQuery)
    }

    /**
     * The rethrown exception keeps the original message, or uses a fixed fallback when the message
     * is null; only this exception type is caught.
     */
    private fun activateUser(userKeyQuery: String) {
        try {
            userStateRepository.updateUserKey(userKeyQuery)
        } catch (exception: SessionManager.MultipleUserNotSupportedException) {
            throw SessionManager.MultipleUserNotSupportedException(
                exception.message ?: "Multiple users not supported"
            )
        }
    }

}
