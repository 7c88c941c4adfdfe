/*
 * Drives the sign-in screen by holding the entered password, validating it against the
 * authenticated user's password validators, and publishing one-shot SignInAction events and
 * ViewState updates through LiveData. onAuthenticated stores the user and sets tracking, and
 * onPasswordEntered stores the password and its validation. submitSignIn then either posts an
 * error state or emits a signInUser event carrying the password. requestSignIn builds a
 * SignInRequestData and runs the use case, and submitTwoFactorCode resends that same request with
 * the code filled in. On success the session is saved through the membership service and the
 * profile view model refetches user data.
 */
package app.dordador.signin

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase.PostSignInUseCase
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.CheckEmailSelraNo
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ForgotPasswordSelraNo
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.util.FormValidator

import app.extensions.empty
import app.events.Event
import app.events.EventObserver2
import app.dordador.provideMembershipService
import app.result.ViewResult
import app.result.ViewState
import dordador.mapper.SignInMapper
import signin.SignInAction

class GlobalSignInViewModel(
    private val postSignInUseCase: PostSignInUseCase,
    private val signInMapper: SignInMapper
) : BaseViewModel() {

    companion object {}

    /**
     * Single channel for every navigation and action event, each wrapped in Event; handleAction
     * and the SignInEvents inner class are its writers.
     */
    private val signInEvents: MutableLiveData<Event<SignInAction>> = MutableLiveData()
    /**
     * Receives the outcome of both requestSignIn and submitTwoFactorCode through executeRequest;
     * exposed read-only as twoFactorLiveData.
     */
    private val twoFactorResult: MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>> = MutableLiveData()
    private val authenticatedUser: MutableLiveData<SucceedAuthenticateUserViewData> = MutableLiveData()
    val twoFactorLiveData = twoFactorResult.asLiveData()
    val stateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Assigned by requestSignIn and mutated in place by submitTwoFactorCode; while it is null,
     * submitTwoFactorCode does nothing.
     */
    var signInRequest: SignInRequestData? = null

    private var password: String? = null
    /**
     * Assigned only by onAuthenticated and onPasswordEntered, so reading validationError before
     * either runs throws UninitializedPropertyAccessException.
     */
    lateinit var validationsResult: FormValidator.Companion.ValidationResult

    /**
     * Null when the last validation passed, otherwise that validation's error message.
     */
    val validationError: String?
        get() = validationsResult.let {
            if (!it.isValid) {
                it.errorMessage
            } else null
        }

    private fun emitPasswordEvent(password: String) {
        SignInEvents().postPassword(password)
    }

    /**
     * Saves the session only when the view data, the app context and the membership service are
     * all non-null. accessToken comes explicitly from the view data, while memberId, trackingId
     * and email resolve through the nested run receivers, innermost first.
     */
    private fun persistSignIn(postSignInDataView: ConfirmPasswordTwoFactorVD?) {
        postSignInDataView?.run {
            AppContextProvider.getContext()?.run {
                provideMembershipService(this)?.run {
                    membershipServiceSavedUserSession(
                        accessToken = postSignInDataView.token,
                        memberId = memberId,
                        trackingId = trackingId,
                        email = email
                    )
                }
            }
        }
    }

    /**
     * Differs from handleTwoFactorResult only in calling showSuccessState after the profile
     * refetch.
     */
    private fun handleSignInResult(vd: ConfirmPasswordTwoFactorVD) {
        persistSignIn(vd)

        AppContextProvider.getContext()?.run {
            provideMembershipService(this)
        }?.getGlobalProfileViewModel()?.fetchUserData()
        showSuccessState()
    }

    private fun handleTwoFactorResult(vd: ConfirmPasswordTwoFactorVD) {
        persistSignIn(vd)

        AppContextProvider.getContext()?.run {
            provideMembershipService(this)
        }?.getGlobalProfileViewModel()?.fetchUserData()
    }

    /**
     * Does not call requestSignIn itself; it only emits the signInUser event, passing an empty
     * string if no password was entered.
     */
    fun submitSignIn() {
        validationError?.let {
            postError(it)
        } ?: run {
            postLoadingState()
            emitPasswordEvent(this.password.orEmpty())
        }
    }

    /**
     * Uses postValue, so it can be called off the main thread; observers see StateType.DEFAULT on
     * a later main-thread pass.
     */
    fun postLoadingState() {
        stateLiveData.postValue(ViewState(StateType.DEFAULT))
    }

    /**
     * When no user has been stored yet, a fresh empty SucceedAuthenticateUserViewData is supplied
     * as the default.
     */
    fun getAuthenticatedUser(): SucceedAuthenticateUserViewData? =
        authenticatedUser.value.valueOrDefault(
            SucceedAuthenticateUserViewData()
        )

    fun emitTwoFactorResult(signInResponseDataView: ConfirmPasswordTwoFactorVD?) {
        SignInEvents().postTwoFactor(signInResponseDataView)
    }

    /**
     * Every action except CheckEmailSelraNo is tracked here; CheckEmailSelraNo is tracked inside
     * postAction instead, so each click is tracked once. Action types other than these two are
     * only tracked.
     */
    fun handleAction(action: ActionDordaDorVD?) {
        if (action !is CheckEmailSelraNo) trackClickAction(action)
        if (action is ForgotPasswordSelraNo) {
            signInEvents.postValue(Event(SignInAction.Factory2.handleForgotPasswordClick(action)))
        } else if (action is CheckEmailSelraNo) {
            SignInEvents().postAction(action)
        }
    }

    fun observeSignInEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<SignInAction>) {
        signInEvents.observe(lifecycleOwner, eventObserver)
    }

    /** The error view's contact button: posts the idle event, which resets the loading state. */
    inner class ContactSupport {
        fun execute() {
            SignInEvents().postDismiss()
        }
    }

    /**
     * Holds no state of its own, so a new instance per call only forwards a post to the outer
     * signInEvents.
     */
    inner class SignInEvents {
        fun postTwoFactor(signInResponseDataView: ConfirmPasswordTwoFactorVD?) {
            signInEvents.postValue(Event(SignInAction.Factory2.goToNextScreen(signInResponseDataView)))
        }

        fun postAction(action: ActionDordaDorVD?) {
            trackClickAction(action)
            signInEvents.postValue(Event(SignInAction.Factory2.handleSignInButtonClick(action)))
        }

        fun postPath(path: String) {
            signInEvents.postValue(Event(SignInAction.Factory2.openForgotPasswordView(path)))
        }

        fun postDismiss() {
            signInEvents.postValue(Event(SignInAction.Factory2.idle()))
        }

        fun postPassword(password: String) {
            signInEvents.postValue(Event(SignInAction.Factory2.signInUser(password)))
        }
    }

    /**
     * A null action or path produces an empty path in the event.
     */
    fun emitPath(action: ActionDordaDorVD?) {
        SignInEvents().postPath(action?.path.orEmpty())
    }

    fun postError(errorMessage: String) {
        stateLiveData.postValue(ViewState(StateType.ERROR, errorMessage = errorMessage))
    }

    /**
     * A null value keeps the previously stored user, but the current password (null if none
     * entered yet) is still revalidated.
     */
    fun onAuthenticated(value: SucceedAuthenticateUserViewData?) {
        value?.let {
            authenticatedUser.value = it
            baseTracker.setTracking(it.tracking)
        }

        validationsResult = FormValidator.validate(getAuthenticatedUser()?.passwordValidators, password)
    }

    /**
     * The request starts with an empty two-factor code and the stored user's email. The !! holds
     * because signInRequest was assigned just above, and it is kept so submitTwoFactorCode can
     * resend the same credentials.
     */
    fun requestSignIn(memberDriverDismissibleScreen: String?) {
        signInRequest = SignInRequestData(
            username = getAuthenticatedUser()?.email,
            password = password,
            twoFactorAuthCode = String.empty
        )
        executeRequest(
            useCase = postSignInUseCase.postSignIn(memberDriverDismissibleScreen, signInRequest!!),
            result = twoFactorResult,
            onSuccess = {
                handleSignInResult(it)
            }
        )
    }

    /**
     * Sets the code on the stored request and resends it without memberDriverDismissibleScreen.
     */
    fun submitTwoFactorCode(twoFactorCode: String) {
        signInRequest?.run {
            twoFactorAuthCode = twoFactorCode
            executeRequest(
                useCase = postSignInUseCase.postSignIn(signInRequestData = this),
                result = twoFactorResult,
                onSuccess = { vd ->
                    handleTwoFactorResult(vd)
                }
            )
        }
    }

    /**
     * Posting DEFAULT first replaces any earlier error state before the new password is validated.
     */
    fun onPasswordEntered(password: String) {
        postLoadingState()
        this.password = password
        validationsResult = FormValidator.validate(getAuthenticatedUser()?.passwordValidators, password)
    }
}
