/*
 * Sends an email sign-in request through the repository and returns its ApiResult of
 * AuthenticateUserResponse with no mapping step.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import app.auth.request.SignInEmailRequest
import app.membership.model.AuthenticateUserResponse
import app.mapping.result.ApiResult
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignInWithEmailUseCase(private val globalSignInDataRepository: GlobalSignInDataRepository) {
    /**
     * Runs in the caller's coroutine context, since no dispatcher is chosen here.
     */
    suspend fun signInWithEmail(signInEmailRequestData: SignInEmailRequest): ApiResult<AuthenticateUserResponse> =
        globalSignInDataRepository.postEmail(signInEmailRequestData)

}
