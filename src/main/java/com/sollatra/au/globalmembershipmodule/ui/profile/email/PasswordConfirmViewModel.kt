/*
 * Runs the password confirmation step: fetchPassword loads the password page for an action into
 * twoFactorPasswordStateLiveData, and postPassword submits the entered password for that action
 * into postPasswordStateLiveData. Both turn a null action into an empty string before calling
 * their use case, so the calls never receive null. postPassword yields the same
 * ConfirmPasswordTwoFactorVD type whose token EmailChangeViewModel.putEmail sends. selraNo and
 * pendingAction are plain holders that nothing in this class reads or writes.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPasswordUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPasswordUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.newrelic.agent.android.instrumentation.Instrumented
import request.ConfirmPasswordRequest

@Instrumented
class PasswordConfirmViewModel(
    private val getPasswordUseCase: GetPasswordUseCase,
    private val postPasswordUseCase: PostPasswordUseCase,
) :
    BaseViewModel() {
    private val passwordState = MutableLiveData<ViewResult<ConfirmPasswordVD>>()
    private val twoFactorPasswordState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()
    private val postPasswordState = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()
    val twoFactorPasswordStateLiveData = twoFactorPasswordState.asLiveData()
    val passwordStateLiveData = passwordState.asLiveData()
    val postPasswordStateLiveData = postPasswordState.asLiveData()
    var selraNo: SelraNo? = null
    var pendingAction:String? = null

    /**
     * The page result goes to twoFactorPasswordState, not passwordState.
     */
    fun fetchPassword(action: String?) = executeRequest(
        getPasswordUseCase.getPasswordPage("v2", action.orEmpty()),
        twoFactorPasswordState
    )

    /**
     * Here the action comes before the version, the reverse of fetchPassword's argument order.
     */
    fun postPassword(password: String, action: String?) = executeRequest(
        postPasswordUseCase.postConfirmPasswordByType(
            action.orEmpty(), "v2", ConfirmPasswordRequest(
                password = password
            )
        ), postPasswordState
    )

}
