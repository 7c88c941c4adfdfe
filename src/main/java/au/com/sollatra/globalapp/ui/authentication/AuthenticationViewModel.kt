/*
 * Runs the sign-in screen's flow. It picks a starting action from the saved navigation arguments
 * and publishes it through a StateFlow, then reacts to authentication events from the application:
 * it finishes legacy sign-ins, migrates legacy tokens, reports cancellations and exits. Login,
 * logout, token reads and readiness come from the delegated AuthenticationOrchestrator. The
 * SignInRepository handles token migration and profile fetches. A separate launch-wall check keeps
 * a counter and timestamp in default shared preferences, and the wait before each showing grows.
 */
package au.com.sollatra.globalapp.ui.authentication

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import auth3.AuthState
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.authentication.model.GlideActions
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.evvovo.getMembershipService
import app.mapping.result.Result2
import retrofit2.HttpException
import app.signin3.SignInRepository

class AuthenticationViewModel(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val authenticationOrchestrator: AuthenticationOrchestrator,
    private val globalSignInRepository: SignInRepository
) : ViewModel(), AuthenticationOrchestrator by authenticationOrchestrator {

    /**
     * Holds Idle only until the init coroutine emits the starting action.
     */
    private val mutableState = MutableStateFlow<AuthenticationAction>(AuthenticationAction.Idle)
    val state: StateFlow<AuthenticationAction> = mutableState.asStateFlow()
    /**
     * These arguments are read once at construction, and missing keys count as false or null.
     */
    val isSkipPreLogin: Boolean = savedStateHandle["skipPreLogin"] ?: false
    val isSignOutRequested: Boolean = savedStateHandle["isSignOut"] ?: false
    /**
     * If the value under this key has any other type, the safe cast gives null instead of
     * throwing.
     */
    val glideExecutionAction: GlideExecutionAction? =
        savedStateHandle.get<Any>("glideExecuteAction") as? GlideExecutionAction


    init {
        viewModelScope.launch {
            // The first match wins: skipping pre-login beats sign-out, which beats a glide action,
            // and onboarding is the fallback.
            when {
                isSkipPreLogin -> mutableState.emit(AuthenticationAction.SkipPreLogin)
                isSignOutRequested -> mutableState.emit(AuthenticationAction.ExecuteSignOut)
                glideExecutionAction != null -> mutableState.emit(
                    AuthenticationAction.ExecuteGlideAction(
                        glideExecutionAction
                    )
                )

                else -> mutableState.emit(AuthenticationAction.ShowOnboarding)
            }
        }
        attachGlobalObserver()
    }


    private fun attachGlobalObserver() {
        viewModelScope.launch {
            // When the context is not a GlobalRetailApplication, no events are collected and the
            // screen only receives its starting action.
            val app = context as? GlobalRetailApplication
                ?: return@launch

            // The state it holds when the screen opens is an earlier flow's (a sign-in or sign-out already ended):
            // the screen follows the states that come after
            app.authEventsFlow.drop(1).collect { event ->
                when (event) {
                    is AuthState.SignedInLegacy -> {
                        // This event already carries session data, so it goes straight to session
                        // update without token migration.
                        processSignIn(action = event.action, data = event.legacyData)
                    }

                    is AuthState.FetchLegacyToken -> {
                        val tokenResponse = event.tokenResponse
                        // The legacy tokens must first be exchanged through the repository, and
                        // oldIdToken is null when there was no earlier token response.
                        signInLegacy(
                            LegacySignInData(
                                idToken = tokenResponse.idToken,
                                refreshToken = tokenResponse.refreshToken,
                                action = event.action,
                                oldIdToken = event.oldTokenResponse?.idToken
                            )
                        )
                    }

                    is AuthState.Cancelled -> {
                        // The session is cleared whether or not the cancellation carries an
                        // exception.
                        app.clearSession()
                        val exception = event.exception
                        if (exception != null) mutableState.emit(
                            AuthenticationAction.Error(exception)
                        ) else mutableState.emit(AuthenticationAction.Cancelled)
                    }

                    is AuthState.SignedIn,
                    is AuthState.SignedOut -> {
                        mutableState.emit(AuthenticationAction.Exit)
                    }


                    else -> Unit
                }
            }
        }
    }

    /**
     * Returns display data only for a 403 whose body has both a title and a message; every other
     * failure returns null so the caller falls back to a generic error.
     */
    private fun parseHttpError(exception: Exception): APIErrorViewData? {
        val httpException = exception as? HttpException ?: return null
        // A missing body becomes "{}", which parses to an object with null fields and then fails
        // the title check.
        val errorBody = httpException.response()?.errorBody()?.string() ?: "{}"

        val errorInfo =
            try {
                Gson().fromJson(errorBody, APIErrorViewData::class.java) ?: return null
            } catch (e: Exception) {
                // Malformed JSON is recorded to Crashlytics rather than thrown, and the method
                // falls back to null.
                FirebaseCrashlytics.getInstance().recordException(e)
                return null
            }

        return if (httpException.code() == 403 &&
            errorInfo.title != null &&
            errorInfo.message != null
        ) {
            // Gives the blocked-user dialog a button label when the server sends none.
            if (errorInfo.buttonText.isNullOrEmpty()) {
                errorInfo.buttonText = "Ok"
            }
            errorInfo
        } else {
            null
        }
    }

    /**
     * Merges the sign-in data into the current session and stores it. If either the service or the
     * session is missing, the user is logged out instead.
     */
    private suspend fun processSignIn(action: String?, data: Map<String, String?>) {

        val membershipService = context.getMembershipService()
        val userSession = membershipService?.getSession()

        if (membershipService != null && userSession != null) {
            userSession.updateFromData(data)
            membershipService.updateSession(userSession)

            // Only these two values trigger anything here: an unrecognised action clears user
            // state, and a username change closes the screen.
            when (GlideActions.fromValue(action)) {
                GlideActions.UNKNOWN -> clearUserState()
                GlideActions.CHANGE_USERNAME -> mutableState.emit(AuthenticationAction.Exit)
            }
        } else {
            logout()
        }
    }

    private fun signInLegacy(legacyToken: LegacySignInData) {
        // Runs in its own coroutine, so the event collector is not suspended while the network
        // call runs.
        viewModelScope.launch {
            when (val response =
                globalSignInRepository.migrateLegacyToken(
                    legacyToken.action,
                    legacyToken.idToken,
                    legacyToken.refreshToken,
                    legacyToken.oldIdToken
                )
            ) {
                is Result2.Error -> {
                    // Tokens are cleared before the error is shown, so a failed migration leaves
                    // no partial sign-in behind.
                    logout(clearOnly = true)
                    val error = parseHttpError(response.exception)
                    if (error != null) mutableState.emit(AuthenticationAction.ShowBlockedUser(error))
                    else mutableState.emit(AuthenticationAction.Error(response.exception))
                }

                is Result2.Success -> {
                    val legacyTokenData = response.data as LegacyTokenData
                    // The migrated tokens go through the same session update path as a
                    // SignedInLegacy event.
                    processSignIn(legacyToken.action, legacyTokenData.toMap())
                }

                // A null response is treated like a failure: tokens are cleared and a generic
                // error is emitted.
                null -> {
                    logout(clearOnly = true)
                    mutableState.emit(
                        AuthenticationAction.Error(
                            Exception("Legacy token Response is null")
                        )
                    )
                }
            }
        }
    }


    fun clearTokens() {
        logout(clearOnly = true) // Only clear tokens
    }

    /**
     * Calling this has side effects: each true result raises the stored count and resets the
     * timestamp. Example: count 2, last shown 30 hours ago; the required wait is 24 hours, 30 >=
     * 24, so it returns true and stores count 3 with the current time.
     */
    fun shouldShowLaunchWall(): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val key = "LaunchWalledEventCount"
        val timeStampKey = "LaunchWalledEventTimestamp"
        val count = preferences.getInt(key, 0)
        val showLaunchWall = when (count.coerceAtMost(4)) {
            0 -> true // Always show if index is 0
            else -> {
                // Show again once the waiting time for the current step has passed.
                val timeSpentSinceLastLaunch = preferences.getLong(
                    timeStampKey,
                    Instant.now().toEpochMilli()
                )
                // Hours to wait after the wall was last shown, by step: 2, 24, one week, then four
                // weeks for every later step.
                val requiredHours = mapOf(
                    1 to 2,
                    2 to 24,
                    3 to 7 * 24,
                    4 to 4 * 7 * 24
                )[count.coerceAtMost(4)] ?: 0
                // ChronoUnit.HOURS truncates, so 1 hour 59 minutes counts as 1 and does not yet
                // meet a 2-hour wait.
                val timeSinceLastLaunch = Instant.ofEpochMilli(timeSpentSinceLastLaunch)
                    .until(Instant.now(), ChronoUnit.HOURS)
                timeSinceLastLaunch >= requiredHours
            }
        }
        if (showLaunchWall) {
            val updatedCount = (count + 1).coerceAtMost(4) // Increment, capped at 4
            val editor = preferences.edit()
            editor.putInt(key, updatedCount)
            editor.putLong(timeStampKey, Instant.now().toEpochMilli())
            // apply() writes in the background and does not report failures.
            editor.apply()
        }
        return showLaunchWall
    }

    fun startSignIn() {
        viewModelScope.launch {
            login()
        }
    }

    fun signInFromOnboardingFlow() {
        viewModelScope.launch {
            // Loading is emitted before login so the onboarding screen can show progress while
            // login runs.
            mutableState.emit(AuthenticationAction.Loading)
            login()
        }
    }

    fun signOutUser() {
        // Sign-out waits until the orchestrator is ready.
        onReady {
            signOutAction(this)
        }
    }

    private fun signOutAction(model: AuthenticationViewModel) {

        model.viewModelScope.launch {
            // With an ID token, the profile is fetched first, and both result branches are empty.
            // Without a token, logout runs directly.
            val idToken = model.getTokenValue(AuthenticationOrchestrator.TokenType.ID_TOKEN)
            idToken?.let {
                when (val glideProfileResponse = model.globalSignInRepository.fetchGlideProfile(it)) {
                    is Result2.Error -> {}
                    is Result2.Success -> {}
                }
                model.logout()
            } ?: model.logout()
        }

    }
}
