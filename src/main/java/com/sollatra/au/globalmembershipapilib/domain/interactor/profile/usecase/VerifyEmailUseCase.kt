/*
 * Wraps three email-related profile repository calls as Flows of ViewResult. Each is built by
 * resultFlow from a deferred repository call and a mapper. The two getVerifyEmail overloads share
 * VerifyEmailDataMapper and yield VerifyEmailVD. putEmail uses MessageInfoDataMapper and yields
 * MessageInfoVD. The class holds only the repository and the two mappers given to its constructor,
 * so its methods can be called in any order.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.MessageInfoDataMapper
import membership.profile.mapper.VerifyEmailDataMapper
import app.result.ViewResult

@Instrumented
class VerifyEmailUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val verifyEmailDataMapper: VerifyEmailDataMapper,
    private val messageInfoMapper: MessageInfoDataMapper
) {

    fun getVerifyEmail(apiVersion: String): Flow<ViewResult<VerifyEmailVD>> =
        resultFlow(
            networkCall = {
                globalProfileDataRepository.getVerifyEmail(apiVersion)
            },
            mapper = verifyEmailDataMapper
        )

    /**
     * Works like the one-argument overload, except that the email string is also passed to the
     * repository. The result type and the mapper are the same.
     */
    fun getVerifyEmail(apiVersion: String, email: String): Flow<ViewResult<VerifyEmailVD>> =
        resultFlow(
            networkCall = {
                globalProfileDataRepository.getVerifyEmail(apiVersion, email)
            },
            mapper = verifyEmailDataMapper
        )

    /**
     * Calls the repository's sendEmail with the UpdateEmailRequest as given. The reply is mapped
     * with messageInfoMapper, not the verify-email mapper, so the result is a MessageInfoVD.
     */
    fun putEmail(apiVersion: String, emailRequest: UpdateEmailRequest): Flow<ViewResult<MessageInfoVD>> =
        resultFlow(
            networkCall = {
                globalProfileDataRepository.sendEmail(apiVersion, emailRequest)
            },
            mapper = messageInfoMapper
        )
}
