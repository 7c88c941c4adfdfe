/*
 * Requests a fresh two-factor security code in one of two ways, either from security-code request
 * data or from an email address, and reports the server's message as a
 * Flow<ViewResult<MessageInfoVD>>. Both methods pass their repository call and the same
 * MessageInfoDataMapper to resultFlow.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.MessageInfoDataMapper
import app.result.ViewResult
import app.securitycode.SecurityCodeRequestData

@Instrumented
class ResendCodeTwoFactorUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val schedulerProvider: DispatcherProvider,
    private val messageInfoMapper: MessageInfoDataMapper
) {

    fun resendCodeTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): Flow<ViewResult<MessageInfoVD>> =
        resultFlow({
            // Takes the full SecurityCodeRequestData, while resendCodeTwoFactorAuth below needs
            // only an email address.
            globalProfileDataRepository.resendCodeTwoFactor(apiVersion, securityCodeRequestData)
        }, messageInfoMapper)


    fun resendCodeTwoFactorAuth(
        apiVersion: String,
        email: String
    ): Flow<ViewResult<MessageInfoVD>> = resultFlow({
        // The email string reaches the repository unchecked, so blank or malformed values are not
        // caught here.
        globalProfileDataRepository.resendCodeTwoFactorAuth(apiVersion, email)
    }, messageInfoMapper)

}
