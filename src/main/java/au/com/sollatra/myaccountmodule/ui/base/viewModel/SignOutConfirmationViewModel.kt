/*
 * Decides how a sign-out request proceeds and reports the outcome to the UI as one-shot events.
 * requestSignOut reads the global identity toggle once. When the toggle is on, it only sends
 * GlobalIdentitySignOut and leaves the rest to the collector. Otherwise it logs out through the
 * orchestrator first and then sends LegacySignOut.
 */
package au.com.sollatra.myaccountmodule.ui.base.viewModel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SignOutConfirmationViewModel(
    private val featureToggle: GlobalIdentityFeatureToggle,
    private val authenticationOrchestrator: AuthenticationOrchestrator,
) : ViewModel() {

    sealed class SignOutEvent {
        object GlobalIdentitySignOut : SignOutEvent()
        object LegacySignOut : SignOutEvent()
        object ExternalAuthSucceeded : SignOutEvent()
    }

    /**
     * With no replay or extra buffer, emit waits for active collectors, and an event sent while
     * nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<SignOutEvent>()
    val events = _events.asSharedFlow()

    fun onExternalAuthResult(result: ActivityResult) = viewModelScope.launch {
        if (result.resultCode == Activity.RESULT_OK) {
            _events.emit(SignOutEvent.ExternalAuthSucceeded)
        }
    }

    fun requestSignOut() = viewModelScope.launch {
        // Only the first toggle value is read, and any value other than true takes the legacy
        // path.
        if (featureToggle.isGlobalIdentityEnabled().first() == true) {
            _events.emit(SignOutEvent.GlobalIdentitySignOut)
        } else {
            // Because logout runs first, LegacySignOut arrives only after logout has returned.
            authenticationOrchestrator.logout(clearOnly = false)
            _events.emit(SignOutEvent.LegacySignOut)
        }
    }
}
