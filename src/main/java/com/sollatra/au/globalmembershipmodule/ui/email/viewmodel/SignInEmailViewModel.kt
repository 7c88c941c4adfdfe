/*
 * Drives the email step of sign-in: fetch loads the screen's view data, including the email
 * validators and the continue-button action, into signInEmailViewDataLiveData. onEmailChanged
 * stores the typed address in emailRequestLiveData. authenticateUser checks that stored address
 * against the fetched validators, then calls the sign-in use case and posts the mapped outcome to
 * checkableLiveData. Form errors go to viewStateLiveData as ERROR states, while navigation
 * requests are posted as Event-wrapped SignInAction values that reach the UI only through
 * observeSignInActions. Validation reads the stored email and view data, so fetch and
 * onEmailChanged need to have delivered their values first.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.request.SignInEmailRequest
import app.events.Event
import app.events.EventObserver
import app.extensions.mapResult
import app.extensions.toApiErrorViewData
import app.lifecycle.PendingLiveData
import app.mapping.result.Result2 as Result
import app.result.ViewResult
import app.result.ViewState
import app.signin.Checkable
import app.signin.SignInEmailViewData
import app.signin.action.SignInAction
import app.signin.action.SignInActionFactory
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignInEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.GetSignUpViewDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.SignInWithEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.email.data.ValidateEmailException
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.FailedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import com.newrelic.agent.android.instrumentation.Instrumented
import dordador.signup.mapper.SignUpViewDataMapper
import kotlinx.coroutines.launch
import retrofit2.HttpException
import signin.mapper.SignInEmailMapper
import signin.mapper.SignInMapper

/**
 * Each use case is paired with the mapper that turns its result into view data: the email-screen
 * use case with SignInEmailMapper, sign-in with SignInMapper, and sign-up with
 * SignUpViewDataMapper.
 */
@Instrumented
class SignInEmailViewModel(private val getEmailViewDataUseCase: GetSignInEmailUseCase,
                           private val getSignInEmailMapper: SignInEmailMapper,
                           private val postEmailUseCase: SignInWithEmailUseCase,
                           private val postSignInEmailMapper: SignInMapper,
                           private val getSignUpMapper: SignUpViewDataMapper,
                           private val getSignUpViewDataUseCase: GetSignUpViewDataUseCase) :
        BaseViewModel() {

    /**
     * Receives the authentication outcome from authenticateUser and the loading value from
     * showLoading; a successful use case result with null data becomes a bare ViewResult.Error
     * with no message.
     */
    val checkableLiveData = MutableLiveData<ViewResult<Checkable?>>()
    val signUpViewDataLiveData = PendingLiveData<ViewResult<SignUpViewData>?>()
    /**
     * Holds the address typed so far; validation, signIn and signUpCreate read it and fall back to
     * an empty SignInEmailRequest when nothing has been posted.
     */
    val emailRequestLiveData = MutableLiveData<SignInEmailRequest>()
    /**
     * Filled only by fetch; its Success data supplies both the validators used by validateEmail
     * and the continue-button action used for tracking.
     */
    val signInEmailViewDataLiveData = MutableLiveData<ViewResult<SignInEmailViewData>>()

    /**
     * Carries form-level state: DEFAULT after each edit or passed validation, and ERROR with the
     * validator's message when validation fails.
     */
    private val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    public fun getViewStateLiveData(): MutableLiveData<ViewState> {
        return viewStateLiveData
    }


    /**
     * Private, so navigation requests can only be posted by this class's methods and observed
     * through observeSignInActions.
     */
    private val signInActionEvent = MutableLiveData<Event<SignInAction>>()

    /**
     * Puts the form in the DEFAULT state before any input arrives.
     */
    init {
        showDefaultState()
    }

    /**
     * Null until fetch has produced a Success, so trackContinueClick does nothing before the
     * screen data loads or after loading fails.
     */
    private val continueButtonAction: SelraNo?
        get() {
            val viewResult = signInEmailViewDataLiveData.value
            return if (viewResult is ViewResult.Success) {
                viewResult.data.continueButton?.action
            } else null
        }

    /**
     * Treats a missing value as success with default view data, so validation can run before fetch
     * finishes; an Error value instead leaves validateEmail with no view data and no validators.
     */
    private fun getCurrentSignInEmailViewData(): ViewResult<SignInEmailViewData> =
            signInEmailViewDataLiveData.value ?: ViewResult.success(SignInEmailViewData())

    private fun getCurrentEmailRequest(): SignInEmailRequest = emailRequestLiveData.value
            ?: SignInEmailRequest()

    /**
     * Throws rather than returning a flag, so validateEmailOrShowError can turn the failure
     * message into an ERROR view state in one place.
     */
    private fun validateEmail() {
        val viewResult = getCurrentSignInEmailViewData()
        val viewData = when (viewResult) {
            is ViewResult.Success -> viewResult.data
            else -> null
        }

        // Null when the view data is not a Success or has no validators; FormValidator.validate
        // receives that null as is.
        val validators = viewData?.validators?.toMutableList()

        val validationResult = FormValidator.validate(validators, getCurrentEmailRequest().email)

        if (validationResult.isValid.not()) {
            throw ValidateEmailException(validationResult.errorMessage)
        }
    }

    /**
     * Only the email stored by onEmailChanged is validated, while requestData is what gets sent.
     * If validation fails, nothing is sent and no start state is posted.
     */
    fun authenticateUser(requestData: SignInEmailRequest) {
       if (validateEmailOrShowError())
       {
           postState(ViewResult.start<Any>())
           viewModelScope.launch {
               // Runs in viewModelScope, so the call is cancelled if the view model is cleared
               // before it returns.
               when (val result = postEmailUseCase.signInWithEmail(signInEmailRequestData = requestData)) {
                   is Result.Success -> {
                       if (result.data != null) {
                           val authenticateUserViewData = postSignInEmailMapper.executeMapping(result.data)
                           checkableLiveData.postValue(ViewResult.success(authenticateUserViewData))
                       } else checkableLiveData.postValue(ViewResult.Error())
                   }
                   is Result.Error -> {
                       val msg = result.exception.message
                       // showErrorState runs before the error result is posted, and in both
                       // branches below a null message falls back to "Unknown Error".
                       showErrorState()
                       // 422 (unprocessable entity) reports the HTTP status message instead of the exception message
                       if (result.exception is HttpException && result.exception.code() == 422) {
                           checkableLiveData.postValue(ViewResult.error(
                                   errorMessage = result.exception.message()
                                           ?: "Unknown Error",
                                   errorViewData =  toApiErrorViewData(AppContextProvider.getContext(), result.exception,
                                           result.exception.message()),
                                   error = result.exception))
                       } else {
                           // For example, an HttpException with code 500, or any non-HTTP failure,
                           // lands here and reports the exception's own message.
                           checkableLiveData.postValue(ViewResult.error(
                                   errorMessage = msg
                                           ?: "Unknown Error",
                                   errorViewData = toApiErrorViewData(AppContextProvider.getContext(), result.exception,
                                           msg),
                                   error = result.exception))
                       }
                   }
               }
           }
       }
    }

    fun dismiss() {
        signInActionEvent.postValue(Event(SignInActionFactory.dismiss()))
    }

    fun showDefaultState() {
        viewStateLiveData.postValue(ViewState(StateType.DEFAULT))
        showSuccessState()
    }

    fun fetch() {
        postState(ViewResult.start<Any>())
        // The flag is raised before launching and cleared in both result branches once the use
        // case returns.
        isLoading.set(true)
        viewModelScope.launch {
            when (val result = getEmailViewDataUseCase.getSignInEmailData()) {
                is Result.Success -> {
                    isLoading.set(false)
                    if (result.data != null) {
                        signInEmailViewDataLiveData.postValue(
                                ViewResult.success(getSignInEmailMapper.executeMapping(result.data))
                        )
                    } else signInEmailViewDataLiveData.postValue(ViewResult.Error())
                }
                is Result.Error -> {
                    isLoading.set(false)
                    val exceptionMsg = result.exception.message
                    signInEmailViewDataLiveData.postValue(ViewResult.error(errorMessage = exceptionMsg
                            ?: "Unknown Error", errorViewData = toApiErrorViewData(AppContextProvider.getContext(),
                            result.exception), error = result.exception))
                }
            }
        }
    }

    /**
     * Posts whatever the sign-up use case returns, mapped through getSignUpMapper; a null result
     * is posted as null rather than as an error.
     */
    fun loadCreateAccountView() {
        viewModelScope.launch {
            postState(ViewResult.start<Any>())
            val viewResult = getSignUpViewDataUseCase.buildUseCaseCoroutineAsync()
            signUpViewDataLiveData.postValue(viewResult?.mapResult(getSignUpMapper))
            }
    }

    /**
     * Wraps the stored email request in an authenticate action; no validation happens here.
     */
    fun signIn() {
        signInActionEvent.postValue(Event(SignInActionFactory.authenticateUser(getCurrentEmailRequest())))
    }

    /**
     * Requires a stored request with a non-null email; otherwise the !! throws a
     * NullPointerException.
     */
    fun signUpCreate(signUpDataView: SignUpViewData) {
        signInActionEvent.postValue(Event(SignInActionFactory
                .signUpCreate(signUpDataView, getCurrentEmailRequest().email!!)))
    }

    fun goToSignInPasswordFragment(succeedAuthenticateUserDataView: SucceedAuthenticateUserViewData) {
        signInActionEvent.postValue(Event(SignInActionFactory
                .goToSignInPasswordFragment(succeedAuthenticateUserDataView)))
    }

    fun observeSignInActions(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<SignInAction>) {
        signInActionEvent.observe(lifecycleOwner, eventObserver)
    }

    fun showLoading() {
        checkableLiveData.postValue(ViewResult.loading())
    }

    fun idle() {
        signInActionEvent.postValue(Event(SignInActionFactory.idle()))
    }

    fun createAccountDialog(failedAuthenticateUserDataView: FailedAuthenticateUserViewData) {
        signInActionEvent.postValue(Event(SignInActionFactory
                .createAccountDialog(failedAuthenticateUserDataView)))
    }

     /**
      * Unlike showLoading, this goes through postState rather than checkableLiveData.
      */
     fun showLoadingState() {
        postState(ViewResult.loading<Any>())
    }

    fun trackContinueClick() {
        // Returns early when no continue-button action is available; otherwise it tracks that
        // action's click URLs and its tracking view data.
        val continueButtonAction = continueButtonAction ?: return
        baseTracker.trackUrls(null, continueButtonAction.clickTrackingUrls)
        baseTracker.trackViewData(continueButtonAction.trackingViewData)
    }

    /**
     * Resets any ERROR state first, so a validation message is cleared as soon as the user edits
     * the address.
     */
    fun onEmailChanged(email: String) {
        showDefaultState()
        emailRequestLiveData.postValue(SignInEmailRequest(email))
    }

    /**
     * Returns true and resets the view state to DEFAULT when the stored email passes; for a
     * failing address it posts ERROR with the exception's message and returns false. Only
     * ValidateEmailException is caught.
     */
    fun validateEmailOrShowError(): Boolean = try {
        validateEmail()
        this.showDefaultState()
        true
    } catch (validateEmailException: ValidateEmailException) {
        viewStateLiveData.postValue(ViewState(StateType.ERROR, validateEmailException.message))
        false
    }
}
