/*
 * Handles each auth state before publishing it: unregisters tokens on PreSignOut, resets the
 * cached membership service on SignedOut, then sets application.authEvents.
 */
package au.com.sollatra.globalapp

import app.evvovo.getCachedMembershipService
import auth3.AuthState
import kotlinx.coroutines.flow.FlowCollector

internal class AuthEventCollector(
    private val application: GlobalRetailApplication
) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        if (value is AuthState.PreSignOut) {
            application.unregisterTokens(value)
        } else if (value is AuthState.SignedOut) {
            getCachedMembershipService?.reset()
        }

        // Set only after the side effects above finish.
        application.authEvents.value = value
    }
}
