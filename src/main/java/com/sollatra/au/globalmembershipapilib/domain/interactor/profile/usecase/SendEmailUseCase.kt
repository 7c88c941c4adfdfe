/*
 * Asks the profile repository to send an email for the given UpdateEmailRequest and reports the
 * outcome as a Flow<ViewResult<MessageInfoVD>>. It takes the same request type as PutEmailUseCase
 * but maps the response with MessageInfoDataMapper instead of into verification view data.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.MessageInfoDataMapper
import app.result.ViewResult

@Instrumented
class SendEmailUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val messageInfoMapper: MessageInfoDataMapper
) {

    fun sendEmail(apiVersion: String, updateEmailRequest: UpdateEmailRequest): Flow<ViewResult<MessageInfoVD>> =
        resultFlow({
            globalProfileDataRepository.sendEmail(apiVersion, updateEmailRequest)
        }, messageInfoMapper)
}
