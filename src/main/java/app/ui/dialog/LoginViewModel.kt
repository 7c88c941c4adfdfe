/*
 * Backs a login dialog with LiveData that the view observes, holding text labels, loading and
 * visibility flags, an error message, a confirmation flag, a loginEvent stream and an authState
 * stream of ProfileEvent values. The step and action methods post a ProfileEvent to authState, and
 * both login methods post a loading ViewResult to loginEvent. Every update uses postValue, so
 * these methods may be called off the main thread, and observers receive the values later.
 */
package app.ui.dialog

import app.lifecycle.PendingLiveData
import app.result.ViewResult
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LoginViewModel : BaseViewModel() {

    companion object

    var userToken: String? = null
        private set

    val authState = PendingLiveData<ProfileEvent>()
    val loginEvent = MutableLiveData<ViewResult<String>>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val subtitle = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val primaryText = MutableLiveData<String>()
    val secondaryText = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val footer = MutableLiveData<String>()
    val visible = MutableLiveData<Boolean>()

    val confirmed = MutableLiveData(false)

    override fun onCleared() {
        super.onCleared()
    }

    fun clearErrors() {
    }

    fun loginWithToken(token: String, socialProvider: String, fraundnetString: String?) {
        loginEvent.postValue(ViewResult.loading())
    }

    fun showFirstStep() {
        authState.postValue(ProfileEvent.OpenSmsVerificationEvent)
    }

    fun showSecondStep() {
        authState.postValue(ProfileEvent.ShowLoadingEvent)
    }

    fun toggleConfirmation() {
        // A null confirmed counts as false, so the event receives true, and a confirmed value of
        // true gives false.
        val confirmation = !(confirmed.value ?: false)
        this.authState.postValue(ProfileEvent.createLinkUnlinkEvent(confirmation))
    }

    fun resetState() {
    }

    fun loginWithSocial(socialId: String, socialProvider: String) {
        loginEvent.postValue(ViewResult.loading())
    }

    fun submitLogin() {
        // Passes the button's enabled state into the change-password event, with a null value read
        // as false.
        authState.postValue(ProfileEvent.createChangePasswordEvent(buttonEnabled.value ?: false))
    }

    fun showRetry() {
        authState.postValue(ProfileEvent.ShowAuthDialogEvent)
    }
}
