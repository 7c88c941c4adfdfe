/*
 * Sends a phone number update through the profile repository and returns the outcome as a Flow of
 * ViewResult. The single method passes a repository call and a MessageInfoDataMapper to
 * resultFlow, which builds the MessageInfoVD result stream.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.MessageInfoDataMapper
import app.result.ViewResult

@Instrumented
class SendPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val messageInfoMapper: MessageInfoDataMapper
) {

    /**
     * The repository call is wrapped in a lambda, so it runs only when resultFlow invokes it. The
     * apiVersion and the request reach the repository unchanged.
     */
    fun sendPhoneNumber(apiVersion: String, phoneNumberRequest: PutPhoneNumberRequest): Flow<ViewResult<MessageInfoVD>> =
        resultFlow(
            networkCall = {
                globalProfileDataRepository.sendPhoneNumber(apiVersion, phoneNumberRequest)
            },
            mapper = messageInfoMapper
        )
}
