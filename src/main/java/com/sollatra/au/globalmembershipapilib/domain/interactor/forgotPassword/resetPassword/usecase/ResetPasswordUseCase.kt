/*
 * Fetches reset-password data from the sign-in repository for a given reset request, with no logic
 * of its own.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapping.result.Result2

import resetpassword2.ResetPasswordData
import resetpassword2.ResetPasswordRequestData

@Instrumented
class ResetPasswordUseCase constructor(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    /**
     * Returns the repository's Result2 directly; any error wrapping happens inside the repository,
     * not in this call.
     */
    suspend fun resetPassword(resetPasswordRequestData: resetpassword2.ResetPasswordRequestData): Result2<ResetPasswordData> =
        globalSignInDataRepository.getResetPasswordData(resetPasswordRequestData)
}
