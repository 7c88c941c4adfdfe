/*
 * Bridges the application's authentication event flow to three callbacks supplied by the caller.
 * registerAuthenticationEvents suspends while it collects. Each signed-in, legacy signed-in or
 * signed-out state fires its callback and then clears the session, and every other state is
 * ignored.
 */
package au.com.sollatra.globalapp.ui.authentication

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.globalapp.GlobalRetailApplication
import auth3.AuthState

public class AuthenticationEventsManager(
    private val baseModuleApplication: AppConfig,
    private val onSignIn: () -> Unit,
    private val onSignedInLegacy: (Map<String, String>) -> Unit,
    private val onSignOut: () -> Unit,
) {
    // Only the global retail application publishes authentication events; collection never completes.
    public suspend fun registerAuthenticationEvents() {
        // An AppConfig that is not a GlobalRetailApplication matches no branch, so the call
        // returns at once without collecting anything.
        when (baseModuleApplication) {
            is GlobalRetailApplication -> {
                baseModuleApplication.authEventsFlow.collect { state ->
                    when (state) {
                        is AuthState.SignedIn -> {
                            onSignIn.invoke()
                            baseModuleApplication.clearSession()
                        }

                        is AuthState.SignedInLegacy -> {
                            // A legacy sign-in hands state.legacyData, a string map, to the caller
                            // before the session is cleared.
                            onSignedInLegacy.invoke(state.legacyData)
                            baseModuleApplication.clearSession()
                        }

                        is AuthState.SignedOut -> {
                            onSignOut.invoke()
                            baseModuleApplication.clearSession()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
