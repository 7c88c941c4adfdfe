/*
 * Wraps one repository request, fetching the verify-phone-number view for a path, in resultFlow so
 * that callers get a Flow of ViewResult holding PhoneViewData built by the injected mapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.PhoneViewDataMapper

class GetVerifyPhoneNumberViewUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneViewDataMapper,
) {

    /**
     * The path is passed on unchanged, and the repository call is kept in a lambda, so it runs
     * only when resultFlow invokes it.
     */
    fun getVerifyPhoneNumberView(path: String): Flow<ViewResult<PhoneViewData>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.getVerifyPhoneNumberView(path)
            },
            mapper = phoneDataMapper
        )
    }
}
