/*
 * Requests phone verification for a dismissible screen through the profile repository and returns
 * the mapped PhoneViewData as a Flow of ViewResult. Unlike the other profile use cases shown, it
 * takes a path instead of an apiVersion. It hands that path, with the request data, straight to
 * the repository inside resultFlow.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.PhoneViewDataMapper
import app.phoneverify.VerifyPhoneDismissibleScreenRequestData
import app.result.ViewResult

@Instrumented
class VerifyPhoneNumberDismissibleScreenUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val phoneDataMapper: PhoneViewDataMapper
) {

    /**
     * Both arguments are forwarded untouched. PhoneViewDataMapper turns the repository reply into
     * PhoneViewData.
     */
    fun verifyPhoneNumber(
        path: String,
        verifyPhoneDismissibleScreenRequestData: VerifyPhoneDismissibleScreenRequestData
    ): Flow<ViewResult<PhoneViewData>> =
        resultFlow(
            networkCall = {
                globalProfileDataRepository.verifyPhoneNumberDismissibleScreen(
                    path,
                    verifyPhoneDismissibleScreenRequestData
                )
            },
            mapper = phoneDataMapper
        )
}
