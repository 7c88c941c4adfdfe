/*
 * Drives an email change as three chained requests: putEmail submits the new address with the
 * token from confirmPasswordTwoFactorVD, its success callback sends the same email and token
 * through SendEmailUseCase, and that send's success callback reruns verifyEmail. The put result is
 * published on putEmailStateLiveData and the final reload on verifyEmailStateLiveData, while the
 * send result goes only into the private messageInfoState. When confirmPasswordTwoFactorVD is
 * still null at putEmail time, orEmpty sends an empty token.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email

import androidx.lifecycle.MutableLiveData
import app.result.ViewResult
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.SendEmailUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyEmailUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmailChangeViewModel(
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val sendEmailUseCase: SendEmailUseCase,
    private val putEmailUseCase: PutEmailUseCase
) : BaseViewModel() {

    /**
     * Written both by a direct verifyEmail call and by the last step of the putEmail chain, so
     * observers also see the refreshed state after a completed change.
     */
    private val verifyEmailState = MutableLiveData<ViewResult<VerifyEmailVD>>()
    val verifyEmailStateLiveData = verifyEmailState.asLiveData()

    /**
     * Holds only the put step's outcome; the later send and reload report into other holders.
     */
    private val putEmailState = MutableLiveData<ViewResult<VerifyEmailVD>>()
    val putEmailStateLiveData = putEmailState.asLiveData()

    private val messageInfoState = MutableLiveData<ViewResult<MessageInfoVD>>()

    /**
     * Read once per putEmail call to get the token.
     */
    var confirmPasswordTwoFactorVD: ConfirmPasswordTwoFactorVD? = null

    fun verifyEmail() =
        executeRequest(
            verifyEmailUseCase.getVerifyEmail("v2"),
            verifyEmailState
        )

    // On success the new email is sent with the same token, then the verification state is reloaded.
    fun putEmail(email: String) {
        // The token is captured here and passed by value to the send step, so reassigning
        // confirmPasswordTwoFactorVD mid-chain does not change it.
        val token = confirmPasswordTwoFactorVD?.token.orEmpty()
        executeRequest(
            putEmailUseCase.putEmail(
                "v2", UpdateEmailRequest(
                    token = token,
                    email = email
                )
            ), putEmailState,
            { onPutEmailResult(email, token, it) }
        )
    }

    /**
     * Continues the chain with the email and token captured in putEmail.
     */
    private fun onPutEmailResult(email: String, token: String, verifyEmailVD: VerifyEmailVD) {
        sendEmailUpdate(email, token)
    }

    private fun sendEmailUpdate(email: String, token: String) = executeRequest(
        sendEmailUseCase.sendEmail(
            "v2", UpdateEmailRequest(
                token = token,
                email = email
            )
        ), messageInfoState,
        { onSendEmailResult(it) }
    )

    /**
     * Ends the chain by reloading verification data into verifyEmailState.
     */
    private fun onSendEmailResult(messageInfoVD: MessageInfoVD) {
        verifyEmail()
    }
}
