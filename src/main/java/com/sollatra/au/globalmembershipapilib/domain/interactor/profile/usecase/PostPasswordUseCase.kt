/*
 * Sends a password confirmation to the profile repository in one of two ways, either by a
 * caller-given type or for two-factor, and wraps each call in resultFlow. Both methods share one
 * mapper, so either path yields ConfirmPasswordTwoFactorVD inside a ViewResult Flow.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper
import request.ConfirmPasswordRequest

class PostPasswordUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val confirmPassword2FAMapper: ConfirmPasswordTwoFactorDataMapper,
) {
    /**
     * The type, apiVersion and request are handed to the repository unchanged, and this method
     * adds no checks of its own.
     */
    fun postConfirmPasswordByType(
        type: String,
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest
    ): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postConfirmPasswordByType(type, apiVersion, confirmPasswordRequest)
            },
            mapper = confirmPassword2FAMapper,
        )
    }

    /**
     * This has the same shape as postConfirmPasswordByType but takes no type argument, and it
     * calls the repository's postConfirmPasswordTwoFactor instead.
     */
    fun postConfirmPasswordTwoFactor(
        apiVersion: String,
        confirmPasswordRequest: ConfirmPasswordRequest
    ): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postConfirmPasswordTwoFactor(apiVersion, confirmPasswordRequest)
            },
            mapper = confirmPassword2FAMapper,
        )
    }
}
