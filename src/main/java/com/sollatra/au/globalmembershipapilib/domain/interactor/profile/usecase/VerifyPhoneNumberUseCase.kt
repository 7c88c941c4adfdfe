/*
 * Verifies a phone number with a token through the profile repository. It returns the mapped
 * PhoneViewData as a Flow of ViewResult built by resultFlow.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.PhoneViewDataMapper
import app.result.ViewResult

@Instrumented
class VerifyPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneViewDataMapper
) {

    /**
     * apiVersion, phoneNumber and token go to the repository in that order. The call runs only
     * when resultFlow invokes its networkCall lambda.
     */
    fun verifyPhoneNumber(
        apiVersion: String,
        phoneNumber: String,
        token: String
    ): Flow<ViewResult<PhoneViewData>> =
        resultFlow(
            networkCall = {
                globalProfileDataRepository.verifyPhoneNumber(apiVersion, phoneNumber, token)
            },
            mapper = phoneDataMapper
        )
}
