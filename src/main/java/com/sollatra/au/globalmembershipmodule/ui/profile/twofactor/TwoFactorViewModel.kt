/*
 * Drives the screens that enter, send and resend a two-factor security code and confirm a
 * password, turning user actions into use-case calls whose results are posted to LiveData for the
 * view to observe. The view feeds input through onSecurityCodeChanged and setConfirmPasswordData,
 * which keep validationsResult current, and triggers requests through onAction. onAction picks a
 * path from profileFlow, the action type, and whether token and method are set.
 * fetchEnterSecurityCode and the confirm-password calls store token (and method) so later submits
 * and resends reuse them. Because validationsResult is lateinit, one of those two setters must run
 * before onAction or a submit reads it.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.twofactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ViewResult
import app.result.ViewState
import app.securitycode.SecurityCodeRequestData
import app.securitycode.mapping.SecurityCodePostMapper
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.toApiErrorViewData
import app.mapping.result.Result2
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.commonResources.StateType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.ResendCodeTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.DisableTwoFactorUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.RequestTwoFactorSecurityCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.twofactor.SecurityCodeUseCase
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.ProfileFlow
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ActionMembershipVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper
import request.ConfirmPasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the form state of one two-factor flow across calls; each request method reads token,
 * method, password and securityCode as they stand at the moment it is called.
 */
@Instrumented
class TwoFactorViewModel(
    private val requestTwoFactorSecurityCodeUseCase: RequestTwoFactorSecurityCodeUseCase,
    private val postSecurityCodeTwoFactorUseCase: SecurityCodeUseCase,
    private val securityCodePostMapper : SecurityCodePostMapper,
    private val postPasswordUseCase: PostPasswordUseCase,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper,
    private val getPasswordUseCase: GetPasswordUseCase,
    private val disableTwoFactorUseCase: DisableTwoFactorUseCase,
    private val resendCodeTwoFactorUseCase: ResendCodeTwoFactorUseCase
) : BaseViewModel() {

    /**
     * Only setConfirmPasswordData writes this; its text box validators drive every validation of
     * securityCode, and hintText and helpText are copied from it.
     */
    var confirmPasswordTwoFactorData : ConfirmPasswordTwoFactorVD? = null
        private set
    var hintText : String? = null
    var helpText : String? = null
    var securityCodePostData: SecurityCodePostViewData? = null
    /**
     * When set, onAction routes non-resend actions to the password confirmation for that flow
     * instead of the two-factor submit.
     */
    var profileFlow: ProfileFlow? = null
    /**
     * Chooses the resend call: true resends to contactDetail, false resends with the stored token.
     */
    var useAlternateResend = false

    /**
     * Read by getValidationError without an initialization check, so onSecurityCodeChanged or
     * setConfirmPasswordData must run first or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validationsResult : FormValidator.Companion.ValidationResult
    var securityCode = String.empty()
    /**
     * Filled from the confirm-password responses (an empty string when the response or its token
     * is null) and by a successful fetchEnterSecurityCode; together with method it decides the
     * submit path.
     */
    var token = String.empty()
    var method = String.empty()
    var password = String.empty()
    var isEnabled : Boolean? = false
    var isSwitchEnabled : Boolean? = false
    var contactDetail = String.empty()

    private val _errorState = MutableLiveData<ViewState>()
    private val _enterSecurityCodeState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD?>>()
    private val _sendSecurityCodeState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()
    private val _enableTwoFactorState = MutableLiveData<ViewResult<SecurityCodePostViewData>>()
    private val _disableTwoFactorState = MutableLiveData<ViewResult<SecurityCodePostViewData>>()
    private val _switchTwoFactorState = MutableLiveData<ViewResult<SecurityCodePostViewData>>()
    private val _confirmPasswordState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()
    private val _confirmPasswordSwitchState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()
    private val _messageInfoState = MutableLiveData<ViewResult<MessageInfoVD>>()
    private val _passwordState = MutableLiveData<ViewResult<ConfirmPasswordVD>>()
    private val _confirmPasswordTwoFactorState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()

    val enterSecurityCodeState: LiveData<ViewResult<ConfirmPasswordTwoFactorVD?>>
        get() { return _enterSecurityCodeState }

    val enableTwoFactorState: LiveData<ViewResult<SecurityCodePostViewData>>
        get() { return _enableTwoFactorState }

    val errorState: LiveData<ViewState>
        get() { return _errorState.asLiveData() }

    val messageInfoState: LiveData<ViewResult<MessageInfoVD>>
        get() { return _messageInfoState.asLiveData() }

    val confirmPasswordTwoFactorState: LiveData<ViewResult<ConfirmPasswordTwoFactorVD>>
        get() { return _confirmPasswordTwoFactorState.asLiveData() }

    val confirmPasswordSwitchState: LiveData<ViewResult<ConfirmPasswordTwoFactorVD>>
        get() { return _confirmPasswordSwitchState }

    val confirmPasswordState: LiveData<ViewResult<ConfirmPasswordTwoFactorVD>>
        get() { return _confirmPasswordState }

    val passwordState: LiveData<ViewResult<ConfirmPasswordVD>>
        get() { return _passwordState }

    val switchTwoFactorState: LiveData<ViewResult<SecurityCodePostViewData>>
        get() { return _switchTwoFactorState }

    val disableTwoFactorState: LiveData<ViewResult<SecurityCodePostViewData>>
        get() { return _disableTwoFactorState }

    /**
     * Returns the message only for a failed validation, so null means the current securityCode
     * passed and requests may go ahead.
     */
    private fun getValidationError(): String? {
        if (!validationsResult.isValid) {
            return validationsResult.errorMessage
        }
        return null
    }

    /**
     * The action string names what the password confirms, for example "phone" for
     * ProfileFlow.CHANGE_PHONE; the result lands in confirmPasswordTwoFactorState.
     */
    private fun postConfirmPassword(confirmPasswordRequest: ConfirmPasswordRequest, action: String): Job {
        return executeRequest(
            postPasswordUseCase.postConfirmPasswordByType(action, "v2", confirmPasswordRequest),
            _confirmPasswordTwoFactorState
        )
    }

    private fun postError(errorMessage : String) {
        _errorState.postValue(ViewState(StateType.ERROR, errorMessage))
    }

    /**
     * Pins the API version string instead of reading AppConfig and reports to
     * confirmPasswordSwitchState; the response token is stored, so a following submit takes the
     * enable path because token is no longer empty.
     */
    fun confirmPasswordSwitch(confirmPasswordRequest: ConfirmPasswordRequest) : Job {
        return executeRequest(
            postPasswordUseCase.postConfirmPasswordTwoFactor(
                "v1",
                confirmPasswordRequest
            ),
            _confirmPasswordSwitchState,
            onSuccess = { vd -> token = vd?.token ?: "" }
        )
    }

    /**
     * Moves the submit onto the IO dispatcher, since enableTwoFactor launches in viewModelScope,
     * which otherwise runs on the main dispatcher.
     */
    private suspend fun postSecurityData(apiVersion : String, securityCodeRequestData: SecurityCodeRequestData) =
        withContext(Dispatchers.IO) {
            postSecurityCodeTwoFactorUseCase.submitSecurityCode(apiVersion, securityCodeRequestData)
        }

    /**
     * Sends only the stored token, so it relies on an earlier confirm or fetch having filled
     * token.
     */
    private fun resendTwoFactorCode(): Job {
        return executeRequest(
            resendCodeTwoFactorUseCase.resendCodeTwoFactor(AppConfig.getApiVersion(), SecurityCodeRequestData(token = token)),
            _messageInfoState
        )
    }

    /**
     * Resends to contactDetail instead of using the token, so contactDetail must be set before
     * useAlternateResend is relied on.
     */
    private fun resendCodeForContact(): Job {
        return executeRequest(
            resendCodeTwoFactorUseCase.resendCodeTwoFactorAuth(AppConfig.getApiVersion(), contactDetail),
            _messageInfoState
        )
    }

    /**
     * Posts DEFAULT so a previously shown validation error is cleared before a new request or new
     * input.
     */
    private fun resetErrorState() {
        _errorState.postValue(ViewState(StateType.DEFAULT))
    }

    /**
     * Uses the configured API version; on success token is replaced by the response token, so a
     * second submit goes to enableTwoFactor instead of repeating this call.
     */
    private fun postConfirmPasswordTwoFactor(confirmPasswordRequest: ConfirmPasswordRequest): Job {
        return executeRequest(
            postPasswordUseCase.postConfirmPasswordTwoFactor(AppConfig.getApiVersion(), confirmPasswordRequest),
            _confirmPasswordState,
            onSuccess = { vd -> token = vd?.token ?: "" }
        )
    }

    /**
     * Posts idle first so observers can show progress, then submits method, code and token; a
     * Success maps the response into securityCodePostData and posts it, or posts an error without
     * a message when mapping yields null, while an Error converts the exception to API error view
     * data whose message is posted.
     */
    private fun enableTwoFactor(apiVersion: String, token: String, code: String, method: String) {
        _enableTwoFactorState.postValue(ViewResult.factory.idle())
        viewModelScope.launch {
            val securityCodeRequestData = SecurityCodeRequestData(method = method, code = code, token = token)
            // Only Success and Error are handled; any other Result2 case posts nothing.
            when (val result = postSecurityData(apiVersion, securityCodeRequestData)) {
                is Result2.Success -> {
                    showSuccessState()
                    securityCodePostData = securityCodePostMapper.executeMapping(result.data)

                    val postData = securityCodePostData
                    if (postData != null) {
                        _disableTwoFactorState.postValue(ViewResult.factory.success(postData))
                    } else {
                        _disableTwoFactorState.postValue(ViewResult.factory.error(null))
                    }
                }
                is Result2.Error -> {
                    showErrorState()
                    val apiErrorData = toApiErrorViewData(AppContextProvider.appConfig(), result.exception)
                    _disableTwoFactorState.postValue(
                        ViewResult.factory.error(apiErrorData?.message, apiErrorData)
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * With token="" and method="" (nothing fetched yet) it confirms password plus code; after
     * fetchEnterSecurityCode("t1", "sms") both are set and it enables two-factor with the code
     * instead. Either field being non-empty on its own is enough for the enable path.
     */
    private fun submitTwoFactorAuthCode() {
        val validationError = getValidationError()
        if (validationError == null) {
            resetErrorState()
            when {
                token.isEmpty() && method.isEmpty() -> {
                    val confirmPasswordRequest = ConfirmPasswordRequest(password, securityCode)
                    postConfirmPasswordTwoFactor(confirmPasswordRequest)
                }
                else -> {
                    enableTwoFactor(AppConfig.getApiVersion(), token, securityCode, method)
                }
            }
        } else {
            // In case of an error
            postError(validationError)
        }
    }

    /**
     * The click is tracked before any check, so invalid submits are still recorded.
     */
    fun onAction(action: ActionMembershipVD) {
        trackClickAction(action)
        // A set profileFlow sends every action except a resend through password confirmation;
        // resends, and all actions when profileFlow is null, fall through to the action-type
        // switch, where unknown types do nothing.
        if (profileFlow != null && action.actionType != "resendTwoFactorAuthCode") {
            when (val validationError = getValidationError()) {
                null -> {
                    resetErrorState()
                    // Flows other than the three change flows validate and clear the error but
                    // send no request.
                    when (profileFlow) {
                        ProfileFlow.CHANGE_EMAIL -> postConfirmPassword(ConfirmPasswordRequest(password, securityCode), "emailAddress")
                        ProfileFlow.CHANGE_PHONE -> postConfirmPassword(ConfirmPasswordRequest(password, securityCode), "phone")
                        ProfileFlow.CHANGE_PASSWORD -> postConfirmPassword(ConfirmPasswordRequest(password, securityCode), "password")
                        else -> {}
                    }
                }
                else -> {
                    postError(validationError)
                }
            }
        } else {
            when (action.actionType) {
                "submitTwoFactorAuthCode" -> {
                    submitTwoFactorAuthCode()
                }
                "resendTwoFactorAuthCode" -> {
                    if (useAlternateResend)
                        resendCodeForContact()
                    else
                        resendTwoFactorCode()
                }
            }
        }
    }

    /**
     * Runs on IO and reposts each emission of the use-case flow; the request reuses the stored
     * method and token, and a null environmentName is sent as an empty string.
     */
    fun sendSecurityCode() : Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val requestPostData = SecurityCodeRequestData(method = method, token = token)

            requestTwoFactorSecurityCodeUseCase.sendSecurityCode(environmentName ?: "", requestPostData).collect {
                _sendSecurityCodeState.postValue(it)
            }
        }
    }

    /**
     * Revalidates the current securityCode, possibly still empty, against the new data's
     * validators, so validationsResult is initialized even before the user types.
     */
    fun setConfirmPasswordData(value: ConfirmPasswordTwoFactorVD?) {
        this.confirmPasswordTwoFactorData = value
        this.validationsResult = FormValidator.validate(this.confirmPasswordTwoFactorData?.textBox?.validators, securityCode)
        this.hintText = value?.popupTitle
        this.helpText = value?.heading
    }

    /**
     * Uses the token argument rather than the stored field and forwards every flow emission to
     * switchTwoFactorState.
     */
    fun disableSwitchTwoFactor(token: String) : Job {
        return viewModelScope.launch {
            disableTwoFactorUseCase.disableTwoFactor(AppConfig.getApiVersion(), SecurityCodeRequestData(
                token = token)).collect {
                _switchTwoFactorState.postValue(it)
            }
        }
    }

    /**
     * Each keystroke clears the shown error first, then revalidates against the validators of
     * whatever data setConfirmPasswordData last stored.
     */
    fun onSecurityCodeChanged(securityCode: String) {
        resetErrorState()
        this.securityCode = securityCode
        this.validationsResult = FormValidator.validate(confirmPasswordTwoFactorData?.textBox?.validators, securityCode)
    }

    /**
     * The fetch runs on IO, which is why every state update here uses postValue.
     */
    fun fetchEnterSecurityCode(token: String, method: String) {
        _enterSecurityCodeState.postValue(ViewResult.factory.idle())

        viewModelScope.launch(Dispatchers.IO) {
            val result = requestTwoFactorSecurityCodeUseCase.getTwoFactorCode(environmentName ?: "", token, method)
            when (result) {
                is Result2.Success -> {
                    // method and token are stored only after a Success, so a failed fetch leaves
                    // the previous submit path unchanged; the data is set before the success post
                    // so observers reading confirmPasswordTwoFactorData see the new value.
                    setConfirmPasswordData(confirmPasswordTwoFactorDataMapper.executeMapping(result.data))
                    this@TwoFactorViewModel.method = method
                    this@TwoFactorViewModel.token = token
                    _enterSecurityCodeState.postValue(ViewResult.factory.success(confirmPasswordTwoFactorData))
                }
                is Result2.Error -> {
                    val apiErrorViewData = toApiErrorViewData(AppContextProvider.appConfig(), result.exception)
                    // Marked handled before posting; the error is still delivered through
                    // enterSecurityCodeState with its message.
                    apiErrorViewData?.isHandled = true
                    _enterSecurityCodeState.postValue(ViewResult.factory.error(apiErrorViewData?.message, apiErrorViewData))
                }
                else -> {}
            }
        }
    }

    /**
     * Loads the password confirmation content with the configured API version into passwordState.
     */
    fun fetchPasswordState() : Job {
        return executeRequest(
            getPasswordUseCase.getConfirmPasswordTwoFactor(AppConfig.getApiVersion()),
            _passwordState
        )
    }
}
