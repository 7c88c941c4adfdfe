/*
 * Wraps the repository call that adds a phone number for two-factor sign-in in a lambda and hands
 * it, with ConfirmPasswordTwoFactorDataMapper, to resultFlow, which yields a flow of
 * ConfirmPasswordTwoFactorVD results.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.phoneverify.AddPhoneTwoFactorRequestData
import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper

class AddPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {
    fun twoFactorAddPhoneNumber(apiVersion: String, request: AddPhoneTwoFactorRequestData): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> {
        // apiVersion and request pass to the repository unchanged, and the call runs only when
        // resultFlow invokes the lambda.
        return resultFlow({ globalProfileDataRepository.twoFactorAddPhoneNumber(apiVersion, request) }, confirmPasswordTwoFactorDataMapper)
    }
}
