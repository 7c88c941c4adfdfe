/*
 * Fetches two password-confirmation screens as flows. Each method hands a repository call and a
 * mapper to resultFlow, which builds the ViewResult stream the caller collects. The class keeps no
 * state beyond its three injected collaborators.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.ConfirmPasswordDataMapper
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper

@Instrumented
class GetPasswordUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPasswordDataMapper: ConfirmPasswordDataMapper,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {

    /**
     * Pairs the two-factor repository call with confirmPasswordDataMapper, so this flow carries
     * ConfirmPasswordVD. The lambda is only a value here, and the request runs when resultFlow
     * invokes it.
     */
    fun getConfirmPasswordTwoFactor(apiVersion: String): Flow<ViewResult<ConfirmPasswordVD>> {
        return resultFlow(networkCall = {
            globalProfileDataRepository.getConfirmPasswordTwoFactor(apiVersion)
        }, mapper = confirmPasswordDataMapper)
    }

    /**
     * Forwards action unchanged alongside apiVersion, and the two-factor mapper turns the response
     * into ConfirmPasswordTwoFactorVD.
     */
    fun getPasswordPage(apiVersion: String, action: String): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> {
        return resultFlow(networkCall = {
            globalProfileDataRepository.getConfirmPassword(apiVersion, action)
        }, mapper = confirmPasswordTwoFactorDataMapper)
    }
}
