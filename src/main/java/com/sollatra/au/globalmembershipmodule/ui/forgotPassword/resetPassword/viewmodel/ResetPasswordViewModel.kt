/*
 * Drives a reset-password screen through three server calls, each launched in viewModelScope and
 * reported through LiveData as ViewResult start, success or error values. getResetPassword loads
 * the form for a tracking id and keeps it in resetPasswordViewData, whose password validators and
 * email are used later by submitNewPassword. updatePassword stores the typed password, and
 * submitNewPassword validates it. Only when validation succeeds does it send the reset-and-sign-in
 * request, whose mapped result goes to the sign-in stream. callConfirmNewPassword is a separate
 * path that puts a new password with a token and reports on messageInfoLiveData, while navigation
 * leaves as Event values on eventLiveData.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.events.Event
import events.EventObserver
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import app.dordador.provideMembershipService
import app.mapping.result.Result2
import app.result.ViewResult
import app.result.ViewState
import app.resetpassword.mapper.ResetPasswordViewDataMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.PutNewPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.ResetPasswordSignInUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase.ResetPasswordUseCase
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResetPasswordSelraNo
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordAction
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import com.newrelic.agent.android.instrumentation.Instrumented
import dordador.mapper.SignInMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import membership.profile.mapper.MessageInfoDataMapper
import resetpassword2.ResetPasswordData
import resetpassword2.ResetPasswordRequestData
import retrofit2.HttpException

@Instrumented
class ResetPasswordViewModel(
    private val getResetPasswordUseCase: ResetPasswordUseCase,
    private val resetPasswordMapper: ResetPasswordViewDataMapper,
    private val postResetPasswordUseCase: ResetPasswordSignInUseCase,
    private val putNewPasswordUseCase: PutNewPasswordUseCase,
    private val signInMapper: SignInMapper,
    private val passwordUpdateVDMapper: MessageInfoDataMapper
) : BaseViewModel() {

    /**
     * Null until getResetPassword maps a response. Until then, validatePassword passes null
     * validators and submitNewPassword sends a null username.
     */
    var resetPasswordViewData: ResetPasswordViewData? = null

    /**
     * Holds the load state of the form. The reset-and-sign-in call also posts its failures here,
     * so observers of this stream see errors from both requests.
     */
    private val resetPasswordLiveData = MutableLiveData<ViewResult<ResetPasswordViewData>>()
    private val eventLiveData = MutableLiveData<Event<ResetPasswordAction>>()
    /**
     * This class posts DEFAULT here on each password change, ERROR with a message on failed
     * validation or a 422 load, and SUCCESS after a valid submit.
     */
    private val viewStateLiveData = MutableLiveData<ViewState>()
    /**
     * Exposed with the mutable type, so callers can post to it as well as observe it.
     */
    val viewState: MutableLiveData<ViewState>
        get() = viewStateLiveData
    private val signInLiveData = MutableLiveData<ViewResult<SignInViewData>>()
    /**
     * Public and observed directly, unlike the other result streams, which are reached through
     * observe methods.
     */
    val messageInfoLiveData = MutableLiveData<ViewResult<MessageInfoVD?>>()
    var signInViewData: SignInViewData? = null
    /**
     * Set only by updatePassword. validatePassword checks this value and submitNewPassword sends
     * it.
     */
    private var password: String? = null
    var newPassword: String = ""
    /** The tracking id of this reset, given by the screen; the reset screen is loaded for it. */
    var trackingId: String = ""
    var confirmPassword: String = ""
    var sessionId: String? = String.empty()
    var confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD? = null

    /**
     * Resets the form state first, so an earlier validation error clears as soon as a new password
     * is entered.
     */
    fun updatePassword(password: String) {
        resetViewState()
        this.password = password
    }

    /**
     * The validation state is posted before any request, so an error shows without a network call.
     * The request carries the stored password, newPassword in its code field and the loaded email
     * as username.
     */
    fun submitNewPassword() {
        val viewState = validatePassword()
        viewStateLiveData.postValue(viewState)
        if (viewState.type == StateType.SUCCESS) {
            val data = ResetPasswordRequestData(password = password, code = newPassword, username = resetPasswordViewData?.email)
            postResetPassword(data)
        }
    }

    /**
     * The launched coroutine reports only through messageInfoLiveData. Nothing here compares the
     * two passwords.
     */
    fun callConfirmNewPassword(token: String, newPassword: String, confirmPassword: String) {
        viewModelScope.launch {
            putNewPasswordGlobalProfile(RequestNewPassword(token, newPassword, confirmPassword))
        }
    }

    fun resetViewState() {
        viewStateLiveData.postValue(ViewState(StateType.DEFAULT))
    }

    /**
     * An invalid result turns FormValidator's error message into the ERROR state text. Otherwise
     * the state is SUCCESS with no message.
     */
    private fun validatePassword(): ViewState {
        val result = FormValidator.validate(resetPasswordViewData?.passwordField?.validators, this.password)
        return if (!result.isValid) {
            ViewState(StateType.ERROR, result.errorMessage)
        } else {
            ViewState(StateType.SUCCESS)
        }
    }

    /**
     * Start is posted before launching, so loading shows at once. On success the mapped data is
     * stored before tracking runs, so tracking reads the new value.
     */
    fun getResetPassword(trackingId: String) {
        resetPasswordLiveData.postValue(ViewResult.factory.start())
        viewModelScope.launch {
            when (val response = getResetPasswordData(ResetPasswordRequestData(trackingId = trackingId))) {
                is Result2.Success -> {
                    showSuccessState()
                    resetPasswordViewData = resetPasswordMapper.executeMapping(response.data)
                    baseTracker.trackPage(resetPasswordViewData?.tracking)
                    baseTracker.sendTracking(resetPasswordViewData?.tracking)
                    // The success branch returns Unit, which is non-null, so the elvis branch runs
                    // only when the mapper returned null. That branch posts an error with no
                    // message.
                    resetPasswordViewData?.run {
                        resetPasswordLiveData.postValue(ViewResult.success(this))
                    } ?: run {
                        resetPasswordLiveData.postValue(ViewResult.factory.error(null))
                    }
                }
                is Result2.Error -> {
                    val error = response.exception
                    showErrorState()
                    // A 422 response is shown as a form error instead of the error screen
                    if (error is HttpException) {
                        // For example, a 422 posts ERROR with the HTTP status message and returns
                        // from the coroutine, leaving resetPasswordLiveData at its start value. A
                        // 500 or a non-HTTP exception falls through to the error result below.
                        if (error.code() == 422) {
                            viewStateLiveData.postValue(ViewState(StateType.ERROR, error.message()))
                            return@launch
                        }
                    }
                    resetPasswordLiveData.postValue(ViewResult.error(error.message, toApiErrorViewData(AppContextProvider.provideContext(), error)))
                }
            }
        }
    }

    /**
     * The use case runs on the IO dispatcher, and the when in the caller resumes on
     * viewModelScope's main dispatcher, so the LiveData posts follow from there.
     */
    private suspend fun getResetPasswordData(resetPasswordRequestData: ResetPasswordRequestData): Result2<ResetPasswordData> {
        return withContext(Dispatchers.IO) {
            getResetPasswordUseCase.resetPassword(resetPasswordRequestData)
        }
    }

    fun onAction(action: ActionDordaDorVD) {
        // Every action is tracked, but only ResetPasswordSelraNo is forwarded as a
        // navigation event.
        trackClickAction(action)
        if (action is ResetPasswordSelraNo) {
            postAction(action)
        }
    }

    /**
     * Passes the token, member id, tracking id and email to the membership service before posting
     * the dismiss event.
     */
    fun showSignIn(signInViewData: SignInViewData) {
        trackSignIn(signInViewData)
        eventLiveData.postValue(Event(ResetPasswordAction.dismiss()))
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver<ResetPasswordAction>) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    /**
     * Observers are bound to the owner's lifecycle and stop receiving values once it is destroyed.
     */
    fun observeSignIn(lifecycleOwner: LifecycleOwner, observer: Observer<ViewResult<SignInViewData>>) {
        signInLiveData.observe(lifecycleOwner, observer)
    }

    fun observeResetPassword(lifecycleOwner: LifecycleOwner, observer: Observer<ViewResult<ResetPasswordViewData>>) {
        resetPasswordLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * Posts start on the sign-in stream. A success is mapped, kept in signInViewData and posted; a
     * failure is posted to resetPasswordLiveData rather than this stream.
     */
    private fun postResetPassword(resetPasswordRequestData: ResetPasswordRequestData) {
        signInLiveData.postValue(ViewResult.factory.start())
        viewModelScope.launch {
            when (val response = postResetPasswordData(resetPasswordRequestData)) {
                is Result2.Success -> {
                    signInViewData = signInMapper.executeMapping(response.data)
                    signInViewData?.run {
                        signInLiveData.postValue(ViewResult.success(this))
                    } ?: run {
                        signInLiveData.postValue(ViewResult.factory.error(null))
                    }
                }
                is Result2.Error -> {
                    val error = response.exception
                    showErrorState()
                    resetPasswordLiveData.postValue(ViewResult.error(error.message, toApiErrorViewData(AppContextProvider.provideContext(), error)))
                }
            }
        }
    }

    /**
     * Uses the same IO-dispatcher pattern as getResetPasswordData, here for the combined
     * reset-and-sign-in call.
     */
    private suspend fun postResetPasswordData(resetPasswordRequestData: ResetPasswordRequestData)
            : Result2<SignInResponseData> {
        return withContext(Dispatchers.IO) {
            postResetPasswordUseCase.resetPasswordAndSignIn(resetPasswordRequestData)
        }
    }

    /**
     * Calls the use case on the caller's dispatcher with "v2" as its first argument. Start,
     * success and error all go to messageInfoLiveData, and the success value may be null.
     */
    private suspend fun putNewPasswordGlobalProfile(requestNewPassword: RequestNewPassword) {
        messageInfoLiveData.postValue(ViewResult.factory.start())
        val result = putNewPasswordUseCase.getData("v2", requestNewPassword)
        when (result) {
            is Result2.Success -> {
                val resultValue = passwordUpdateVDMapper.executeMapping(result.data)
                messageInfoLiveData.postValue(ViewResult.success(resultValue))
            }
            is Result2.Error -> {
                messageInfoLiveData.postValue(ViewResult.error(result.exception.message, toApiErrorViewData(AppContextProvider.provideContext(), result.exception)))
            }
        }
    }

    /**
     * Converts any action through ResetPasswordAction.fromAction and wraps it in a new Event.
     * onAction forwards only ResetPasswordSelraNo, but other callers may pass any action.
     */
    fun postAction(action: ActionDordaDorVD) {
        eventLiveData.postValue(
            Event(
                ResetPasswordAction.fromAction(
                    action
                )
            )
        )
    }

    /**
     * Skipped silently when there is no context or provideMembershipService gives null, since both
     * are reached through safe calls.
     */
    private fun trackSignIn(signInViewData: SignInViewData) {
        AppContextProvider.provideContext()?.let { context ->
            provideMembershipService(context)?.membershipServiceSavedUserSession(
                signInViewData.token,
                signInViewData.memberId,
                signInViewData.trackingId,
                signInViewData.email
            )
        }
    }
}
