/*
 * Resets the password and signs in with a single sign-in repository call, passing the reset
 * request straight through.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase

import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapping.result.Result2

import resetpassword2.ResetPasswordRequestData

@Instrumented
class ResetPasswordSignInUseCase constructor(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    /**
     * Calls no dispatcher switch and adds no mapping, so the repository's threading and its
     * Result2 of sign-in data reach the caller as they are.
     */
    suspend fun resetPasswordAndSignIn(resetPasswordRequestData: resetpassword2.ResetPasswordRequestData): Result2<SignInResponseData> {
        return globalSignInDataRepository.postResetPasswordData(resetPasswordRequestData)
    }

}
