/*
 * Wraps the repository's phone-number request in a ViewResult flow through resultFlow, with
 * phoneDataMapper turning the response into PhoneViewData.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.PhoneViewDataMapper

@Instrumented
class GetPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneViewDataMapper
) {
    /**
     * The request is passed as a lambda, so nothing is fetched when this method is called. It runs
     * when resultFlow invokes it, and apiVersion is forwarded unchanged.
     */
    fun getPhoneNumber(apiVersion: String): Flow<ViewResult<PhoneViewData>> {
        return resultFlow(networkCall = {
            globalProfileDataRepository.getPhoneNumber(apiVersion)
        }, mapper = phoneDataMapper)
    }
}
