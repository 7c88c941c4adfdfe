/*
 * Drives the sign-up form through LiveData. The fragment observes the result, the two validation
 * states and the one-shot actions, feeds each edit to onEmailChanged or onPasswordChanged, and
 * calls signUp to submit. Both validators read their rules from the view data passed to
 * setSignUpViewData, so that call has to come first. signUp uses the value given to setEmail as
 * the user name. On success, keepSession stores the returned token through the app config's
 * membership service.
 */
package app.config4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.request.SignUpRequest
import app.dordador.provideMembershipService
import app.events.Event
import app.events.EventObserver2
import app.extensions.empty
import app.result.ViewResult
import app.validation.FieldValidationResult
import app.validation.PasswordValidationResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.domain.interactor.sigup.usecase.SignUpUseCase
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpAction
import com.sollatra.au.globalmembershipmodule.util.FormValidator

/**
 * Backs the sign-up form: the email comes from the previous screen, the form holds the first name
 * and the password. Both fields are validated against the screen's validators before sign-up.
 */
class SignUpViewModel(
    private val signUpUseCase: SignUpUseCase
) : BaseViewModel() {

    /**
     * This is handed to executeRequest as the target for the outcome of the sign-up request.
     */
    private val result: MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>> = MutableLiveData()
    /**
     * Both validation states start as unknown, which is neither valid nor an error, until the
     * first edit or submit posts a result.
     */
    private val emailValidation: MutableLiveData<FieldValidationResult> =
        MutableLiveData(FieldValidationResult.unknown)
    private val passwordValidation: MutableLiveData<PasswordValidationResult> =
        MutableLiveData(PasswordValidationResult.unknown)
    /**
     * Each posted action is wrapped in an Event, which observeActions passes to the caller's
     * EventObserver2.
     */
    private val signUpActions: MutableLiveData<Event<SignUpAction>> = MutableLiveData()

    /**
     * This is the source of the validator rules and of the default password message. It stays null
     * until setSignUpViewData is called.
     */
    private var signUpViewData: SignUpViewData? = null
    /**
     * This becomes the user name in signUp. A null value is sent as an empty string.
     */
    private var email: String? = null
    /**
     * This is built in signUp once both fields pass, and is kept for signInData.
     */
    private var signInRequest: SignInRequestData? = null

    fun resultState(): LiveData<ViewResult<ConfirmPasswordTwoFactorVD>> = result

    fun emailState(): LiveData<FieldValidationResult> = emailValidation

    fun passwordState(): LiveData<PasswordValidationResult> = passwordValidation

    fun observeActions(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<SignUpAction>) {
        signUpActions.observe(lifecycleOwner, eventObserver)
    }

    /** The data-bound join button: tracks the click and posts it for the fragment to submit. */
    fun handleAction(action: ActionDordaDorVD?) {
        // A null action is neither tracked nor posted.
        action ?: return
        trackClickAction(action)
        // postValue lets this run off the main thread. Observers receive the action on the main
        // thread.
        signUpActions.postValue(Event(SignUpAction.create(action)))
    }

    fun showLoadingState() {
        setShowLoading()
    }

    /** The request the two-factor screen resends with its code; null until signUp has run. */
    fun signInData(): SignInRequestData? = signInRequest

    fun setSignUpViewData(viewData: SignUpViewData?) {
        signUpViewData = viewData
        notifyChange()
    }

    fun signUpViewData(): SignUpViewData? = signUpViewData

    fun getSignUpViewData(): SignUpViewData? = signUpViewData

    fun setEmail(email: String?) {
        this.email = email
    }

    fun onEmailChanged(value: String) {
        // Runs the first-name validators on the value and posts the outcome to emailValidation.
        // signUp fills the same state when the form is submitted.
        emailValidation.postValue(validateFirstName(value))
    }

    fun onPasswordChanged(value: String) {
        passwordValidation.postValue(validatePassword(value))
    }

    /**
     * Validates both fields; only when both pass is the sign-up sent, with the stored email as the
     * user name.
     */
    fun signUp(firstName: String, password: String) {
        val firstNameResult = validateFirstName(firstName)
        val passwordResult = validatePassword(password)
        // Both results are posted before the check, so each field shows its own state even when
        // only one of them fails.
        emailValidation.postValue(firstNameResult)
        passwordValidation.postValue(passwordResult)
        // If either field fails, nothing is sent and signInRequest keeps its earlier value.
        if (firstNameResult != FieldValidationResult.Valid || passwordResult != PasswordValidationResult.Valid) {
            return
        }
        // A missing email does not stop the request. It is sent as an empty user name.
        val username = email.orEmpty()
        // The request has an empty two-factor code. It is stored before sign-up is sent, so it is
        // kept even if sign-up then fails.
        signInRequest = SignInRequestData(
            username = username,
            password = password,
            twoFactorAuthCode = String.empty
        )
        // keepSession is passed as onSuccess, so the session is only saved for a successful
        // answer.
        executeRequest(
            useCase = signUpUseCase.signUp(null, SignUpRequest(username, password, firstName)),
            result = result,
            onSuccess = ::keepSession
        )
    }

    /** The new member is signed in with the token that the answer carries, as the sign-in screen keeps it. */
    private fun keepSession(answer: ConfirmPasswordTwoFactorVD) {
        // Without a token, nothing is saved.
        answer.token ?: return
        // If there is no app config or membership service, the save is skipped without any error.
        AppContextProvider.getAppConfig()?.provideMembershipService()?.membershipServiceSavedUserSession(
            accessToken = answer.token, memberId = answer.memberId, trackingId = answer.trackingId, email = answer.email
        )
    }

    private fun validateFirstName(value: String?): FieldValidationResult {
        // The field's own validators win. The top-level firstNameValidators are used only when the
        // field or its list is null.
        val validators = signUpViewData?.firstNameField?.validators ?: signUpViewData?.firstNameValidators
        val validation = FormValidator.validate(validators, value)
        // A failure with no message gives an error with empty text.
        return if (validation.isValid) FieldValidationResult.valid
        else FieldValidationResult.createError(validation.errorMessage.orEmpty())
    }

    private fun validatePassword(value: String?): PasswordValidationResult {
        // Same order as for the first name: the field's validators first, then passwordValidators.
        val validators = signUpViewData?.passwordField?.validators ?: signUpViewData?.passwordValidators
        val validation = FormValidator.validate(validators, value)
        // An error message is chosen in this order: the validator's message, then the field's
        // defaultValidationMessage, then an empty string.
        return if (validation.isValid) PasswordValidationResult.valid
        else PasswordValidationResult.createError(
            validation.errorMessage ?: signUpViewData?.passwordField?.defaultValidationMessage.orEmpty()
        )
    }
}
