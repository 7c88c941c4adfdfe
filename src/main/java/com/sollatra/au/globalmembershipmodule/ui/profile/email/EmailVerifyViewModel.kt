/*
 * Loads email verification data for a given address and submits an address, both through one
 * VerifyEmailUseCase. verifyEmail publishes to verifyEmailStateLiveData and sendEmail to
 * messageInfoStateLiveData; neither call depends on the other. currentVerifyEmailVD is a holder
 * that this class itself never reads or writes.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmailVerifyViewModel(private val verifyEmailUseCase: VerifyEmailUseCase) : BaseViewModel() {
    private val verifyEmailState = MutableLiveData<ViewResult<VerifyEmailVD>>()
    /**
     * The getter calls asLiveData on every access, so observers should read it once and keep the
     * reference.
     */
    val verifyEmailStateLiveData: LiveData<ViewResult<VerifyEmailVD>>
        get() = verifyEmailState.asLiveData()

    var currentVerifyEmailVD: VerifyEmailVD? = null

    private val messageInfoState = MutableLiveData<ViewResult<MessageInfoVD>>()
    val messageInfoStateLiveData: LiveData<ViewResult<MessageInfoVD>>
        get() = messageInfoState.asLiveData()

    fun verifyEmail(email: String) =
        executeRequest(
            verifyEmailUseCase.getVerifyEmail(
                "v2",
                email
            ), verifyEmailState
        )

    /**
     * Uses the use case's putEmail on v1 with only email set, leaving the request's token at its
     * default, unlike the token-carrying v2 flow in EmailChangeViewModel.
     */
    fun sendEmail(email: String) =
        executeRequest(
            verifyEmailUseCase.putEmail("v1", UpdateEmailRequest(email = email)),
            messageInfoState
        )
}
