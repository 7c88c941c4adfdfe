/*
 * Builds a Flow of ViewResult values for sign-up by passing the repository's sign-up post as a
 * lambda, together with ConfirmPasswordTwoFactorDataMapper, to resultFlow. This is the same path
 * PostSignInUseCase uses for sign-in.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.sigup.usecase

import tracking.TrackingViewDataMapper
import app.auth.request.SignUpRequest
import app.result.ViewResult
import app.sectionview.mapping.DalsaVoSectionMapper
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper

@Instrumented
class SignUpUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper,
) {
    /**
     * Unlike postSignIn, memberDriver has no default, so callers must pass it, though null is
     * accepted. The post runs only when resultFlow invokes the lambda.
     */
    fun signUp(
        memberDriver: String?,
        signUpCreateRequest: SignUpRequest
    ): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> = resultFlow(
        { globalSignInDataRepository.postSignUp(memberDriver, signUpCreateRequest) },
        confirmPasswordTwoFactorDataMapper,
    )
}
