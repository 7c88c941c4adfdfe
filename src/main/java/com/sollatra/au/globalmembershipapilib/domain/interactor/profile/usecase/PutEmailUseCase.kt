/*
 * Exposes the change-email request as a flow of view results: the repository call and the
 * VerifyEmailDataMapper are handed together to resultFlow, which returns the
 * Flow<ViewResult<VerifyEmailVD>> the caller collects. Only the two injected collaborators are
 * kept between calls.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.UpdateEmailRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.model.VerifyEmailVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.VerifyEmailDataMapper
import app.result.ViewResult

@Instrumented
class PutEmailUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val verifyEmailDataMapper: VerifyEmailDataMapper
) {

    fun putEmail(apiVersion: String, updateEmailRequest: UpdateEmailRequest): Flow<ViewResult<VerifyEmailVD>> =
        resultFlow({
            // apiVersion and the request are passed on unchanged; nothing is validated here.
            globalProfileDataRepository.putEmail(apiVersion, updateEmailRequest)
        }, verifyEmailDataMapper)
}
