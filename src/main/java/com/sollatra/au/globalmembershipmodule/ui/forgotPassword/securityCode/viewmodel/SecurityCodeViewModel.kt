/*
 * Drives the security-code step of a password reset: it loads the screen's content for a tracking
 * id and reset method, keeps and validates the code the user types, submits that code with the
 * email from the loaded content, and can ask for a new code. Each network call runs on
 * Dispatchers.IO inside viewModelScope. Its outcome is posted as a ViewResult on a private
 * MutableLiveData that the screen subscribes to through the observe methods, while stateLiveData
 * carries inline default and error states. The content load must succeed before a submit, because
 * the submit reads both the validators and the email from the loaded view data. Button actions go
 * through handleAction and reach the screen as Event values on eventLiveData.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.commons.GlobalSignInAPIException
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResendResetCodeActionVD
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SubmitResetCodeActionVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.SecurityCodeResponseViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeAction
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData
import com.sollatra.au.globalmembershipmodule.util.FormValidator as FieldValidator
import com.newrelic.agent.android.instrumentation.Instrumented

import app.extensions.toApiErrorViewData
import app.events.Event
import app.events.EventObserver2
import app.result.ViewResult
import app.result.ViewState
import app.mapping.result.Result2
import app.signin5.SecurityCodeUseCase
import app.auth.request.SecurityCodeRequest
import app.securitycode.SecurityCodeRequestData
import app.securitycode.mapping.SecurityCodeMapper
import app.securitycode.mapping.SecurityCodePostMapper
import app.securitycode.usecase.GetSecurityCodeUseCase
import app.securitycode.usecase.PostSecurityCodeUseCase
import dordador.SecurityCodeResponseMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each constructor argument is a use case or the mapper for one call: loading content, posting the
 * code, and requesting a new code.
 */
@Instrumented
class SecurityCodeViewModel(
    private val getSecurityCodeUseCase: GetSecurityCodeUseCase,
    private val securityCodeMapper: SecurityCodeMapper,
    private val postSecurityCodeUseCase: PostSecurityCodeUseCase,
    private val securityCodePostMapper: SecurityCodePostMapper,
    private val requestSecurityCodeMapper: SecurityCodeResponseMapper,
    private val getRequestSecurityCodeUseCase: SecurityCodeUseCase
) : BaseViewModel() {

    /**
     * Set by onSecurityCodeChanged and setSecurityCodeViewData. Because the property is lateinit,
     * validateInput throws UninitializedPropertyAccessException if neither of them has run yet.
     */
    lateinit var validationsResult: FieldValidator.Companion.ValidationResult
    var resetPasswordMethodsData: ResetPasswordMethodsViewData? = null
    /**
     * Filled only by a successful content load. It supplies the input validators and the email
     * that submitSecurityCode sends.
     */
    private var securityCodeViewData: SecurityCodeViewData? = null
    /**
     * Holds the mapped result of the last successful submit and stays null until then.
     */
    var securityCodePostData: SecurityCodePostViewData? = null

    private val securityCodeLiveData = MutableLiveData<ViewResult<SecurityCodeViewData>>()
    private val securityCodePostLiveData = MutableLiveData<ViewResult<SecurityCodePostViewData>>()

    /**
     * Actions are wrapped in Event before they are posted, so the observer given to observeEvents
     * receives them in that wrapper.
     */
    private val eventLiveData = MutableLiveData<Event<SecurityCodeAction>>()
    /**
     * A DEFAULT state clears an inline error on screen, and an ERROR state carries the message to
     * show.
     */
    private val stateLiveData = MutableLiveData<ViewState>()

    /**
     * Returns the mutable instance itself, so code outside the class can also post states to it.
     */
    val state: MutableLiveData<ViewState>
        get() = stateLiveData

    private val securityCodeResponseLiveData = MutableLiveData<ViewResult<SecurityCodeResponseViewData?>>()

    /**
     * Holds the last text passed to onSecurityCodeChanged and starts empty, so validation before
     * any typing checks an empty string.
     */
    private var securityCode = ""

    var resetPasswordMethod = ""
    var email = ""

    /**
     * postValue makes this callable from any thread. If several values are posted before the main
     * thread runs, observers receive only the last one.
     */
    private fun postDefaultState() {
        stateLiveData.postValue(ViewState(type = StateType.DEFAULT))
    }

    private suspend fun getSecurityData(securityCodeRequestData: SecurityCodeRequestData) =
        withContext(Dispatchers.IO) {
            getSecurityCodeUseCase.execute(securityCodeRequestData)
        }

    private fun postErrorState(error: String) {
        stateLiveData.postValue(ViewState(type = StateType.ERROR, errorMessage = error))
    }

    /**
     * Posting start first lets the screen show loading before the coroutine finishes.
     */
    private fun postRequestSecurityPassword(securityCodeRequestData: SecurityCodeRequest) {
        securityCodeResponseLiveData.postValue(ViewResult.start())

        viewModelScope.launch {
            // Start response using Result2 which has the data class as a parameter
            when (val result = requestSecurityCodeData(securityCodeRequestData)) {
                is Result2.Success -> {
                    showSuccessState()
                    // The mapper turns the raw response into view data, and that view data is
                    // posted even when the mapper returns null.
                    val dataView = requestSecurityCodeMapper.executeMapping(result.data)
                    securityCodeResponseLiveData.postValue(
                        ViewResult.Success(
                            data = dataView
                        )
                    )
                }

                is Result2.Error -> {
                    showErrorState()
                    // The error view data is built from the application context, which comes from
                    // AppContextProvider rather than from a view.
                    securityCodeResponseLiveData.postValue(
                        ViewResult.error(
                            errorMessage = result.exception.message,
                            errorViewData = toApiErrorViewData(AppContextProvider.getContext(), result.exception)
                        )
                    )
                }
            }
        }
    }

    /**
     * The call is public and suspending. It returns Result2, so callers branch on Success or Error
     * instead of catching exceptions.
     */
    suspend fun requestSecurityCodeData(securityCodeRequestData: SecurityCodeRequest): Result2<SecurityCodeResponseData> =
        withContext(Dispatchers.IO) {
            getRequestSecurityCodeUseCase.submitSecurityCode(securityCodeRequestData)
        }


    private suspend fun postSecurityData(
        securityCodeRequestData: SecurityCodeRequestData
    ) = withContext(Dispatchers.IO) {
        postSecurityCodeUseCase.execute(securityCodeRequestData)
    }

    fun handleResendAction(action: ActionDordaDorVD) {
        eventLiveData.postValue(Event(SecurityCodeAction.resendCode(action)))
    }

    /**
     * Every edit resets the state to DEFAULT, which clears an earlier error, and then revalidates.
     * If the content has not loaded yet, null validators are passed to FieldValidator.
     */
    fun onSecurityCodeChanged(securityCode: String) {
        postDefaultState()
        this.securityCode = securityCode
        validationsResult = FieldValidator.validate(
            securityCodeViewData?.codeInput?.validators,
            securityCode
        )
    }

    /**
     * For example, after onSecurityCodeChanged("123456") passes validation, validateInput returns
     * null and the code is posted with the view data's email. The `!!` throws if the view data or
     * its email is null. On failure, only the error state is posted and no network call is made.
     */
    fun submitSecurityCode() {
        val error = validateInput()
        if (error != null) {
            postErrorState(error = error)
        } else {
            postDefaultState()
            postSecurityCode(securityCode, securityCodeViewData?.email!!)
        }
    }

    fun handleSubmitAction(action: ActionDordaDorVD) {
        eventLiveData.postValue(Event(SecurityCodeAction.verifyCode(action)))
    }

    /**
     * This overload returns the typed code, while the overload with two arguments loads the screen
     * content.
     */
    fun getSecurityCode(): String {
        return securityCode
    }

    /**
     * The resulting view data or error is posted to securityCodeLiveData after start.
     */
    fun getSecurityCode(trackingId: String, resetPasswordMethod: String) {
        securityCodeLiveData.postValue(ViewResult.start())

        viewModelScope.launch {
            //start response using Result2 which has data class as a parameter.
            when (val result =
                getSecurityData(SecurityCodeRequestData(trackingId, resetPasswordMethod))) {
                is Result2.Success -> {
                    showSuccessState()
                    // The setter also revalidates, so a code typed before the content arrived is
                    // checked against the new validators.
                    setSecurityCodeViewData(securityCodeMapper.executeMapping(result.data))
                    // The same tracking object is passed to the tracker both as page tracking and
                    // as tracking.
                    baseTracker.setPageTracking(securityCodeViewData?.tracking)
                    baseTracker.setTracking(securityCodeViewData?.tracking)
                    // A mapper result of null is reported as emptyError instead of success.
                    securityCodeViewData?.let {
                        securityCodeLiveData.postValue(ViewResult.success(it))
                    } ?: run {
                        securityCodeLiveData.postValue(ViewResult.emptyError())
                    }
                }

                is Result2.Error -> {
                    // Both branches post the same error ViewResult, built from the exception
                    // message and toApiErrorViewData.
                    when (result.exception) {
                        is GlobalSignInAPIException -> {
                            showErrorState()
                            securityCodeLiveData.postValue(
                                ViewResult.error(
                                    errorMessage = result.exception.message,
                                    errorViewData = toApiErrorViewData(
                                        AppContextProvider.getContext(),
                                        result.exception
                                    )
                                )
                            )
                        }

                        else -> {
                            showErrorState()
                            securityCodeLiveData.postValue(
                                ViewResult.error(
                                    errorMessage = result.exception.message,
                                    errorViewData = toApiErrorViewData(
                                        AppContextProvider.getContext(),
                                        result.exception
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun handleAction(action: ActionDordaDorVD) {
        // Every action is tracked, including one that matches no branch below and is otherwise
        // ignored.
        trackClickAction(action)
        when (action) {
            is SubmitResetCodeActionVD -> {
                handleSubmitAction(action)
            }

            is ResendResetCodeActionVD -> {
                handleResendAction(action)
            }

            else -> {

            }
        }
    }

    /**
     * The observers are tied to the given lifecycle, so LiveData delivers updates only while that
     * owner is active.
     */
    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<SecurityCodeAction>) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    fun observeSecurityCodeResponse(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<ViewResult<SecurityCodeResponseViewData?>>
    ) {
        securityCodeResponseLiveData.observe(lifecycleOwner, observer)
    }

    fun observeSecurityCodePost(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<ViewResult<SecurityCodePostViewData>>
    ) {
        securityCodePostLiveData.observe(lifecycleOwner, observer)
    }

    fun observeSecurityCode(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<ViewResult<SecurityCodeViewData>>
    ) {
        securityCodeLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * The code and email are passed in as arguments rather than read from fields, so callers may
     * submit values other than the typed code.
     */
    fun postSecurityCode(securityCode: String, email: String) {
        securityCodePostLiveData.postValue(ViewResult.start())
        viewModelScope.launch {
            //start response using Result2 which has data class as a parameter.
            when (val result =
                postSecurityData(SecurityCodeRequestData(code = securityCode, email = email))) {
                is Result2.Success -> {
                    showSuccessState()
                    securityCodePostData = securityCodePostMapper.executeMapping(result.data)
                    securityCodePostData?.let {
                        securityCodePostLiveData.postValue(ViewResult.success(it))
                    } ?: run {
                        securityCodePostLiveData.postValue(ViewResult.emptyError())
                    }
                }

                is Result2.Error -> {
                    // A GlobalSignInAPIException is shown inline through stateLiveData rather than
                    // on the post stream, so in this branch the post stream receives nothing after
                    // start.
                    when (result.exception) {
                        is GlobalSignInAPIException -> {
                            showSuccessState()
                            val error = result.exception as GlobalSignInAPIException
                            stateLiveData.postValue(
                                ViewState(
                                    type = StateType.ERROR,
                                    errorMessage = error.errors?.firstOrNull()?.message!!,
                                )
                            )
                        }

                        else -> {
                            showErrorState()
                            securityCodePostLiveData.postValue(
                                ViewResult.error(
                                    errorMessage = result.exception.message,
                                    errorViewData = toApiErrorViewData(
                                        AppContextProvider.getContext(),
                                        result.exception
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The view data's email is sent in the email field and the email property (the chosen reset method) in the method field.
     */
    fun requestResetPassword() {
        // The response lands on securityCodeResponseLiveData, which observeSecurityCodeResponse
        // exposes.
        postRequestSecurityPassword(
            SecurityCodeRequest(
                email = this.securityCodeViewData?.email,
                method = this.email
            )
        )

    }

    fun getSecurityCodeViewData(): SecurityCodeViewData? {
        return securityCodeViewData
    }

    /**
     * This is the only writer of securityCodeViewData in the class. The content load calls it with
     * the mapped response.
     */
    fun setSecurityCodeViewData(value: SecurityCodeViewData?) {
        securityCodeViewData = value
        validationsResult = FieldValidator.validate(
            securityCodeViewData?.codeInput?.validators,
            securityCode
        )
    }

    /**
     * Returns null when the last validation passed; otherwise it returns the validator's error
     * message, which submitSecurityCode posts as an ERROR state.
     */
    fun validateInput(): String? {
        return if (!this.validationsResult.isValid) {
            this.validationsResult.errorMessage
        } else null
    }
}
