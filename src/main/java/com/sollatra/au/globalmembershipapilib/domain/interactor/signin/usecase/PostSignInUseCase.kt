/*
 * Turns a sign-in request into a Flow of ViewResult values. The repository post is wrapped in a
 * lambda and passed, together with ConfirmPasswordTwoFactorDataMapper, to resultFlow, which
 * produces the ConfirmPasswordTwoFactorVD results.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import tracking.TrackingViewDataMapper
import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import app.sectionview.mapping.DalsaVoSectionMapper
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.SignInRequestData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper

@Instrumented
class PostSignInUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {

    /**
     * memberDriver defaults to null, so callers may pass only the request. The repository call
     * inside the lambda does not run when postSignIn returns, only when resultFlow invokes the
     * lambda.
     */
    fun postSignIn(
        memberDriver: String? = null,
        signInRequestData: SignInRequestData
    ): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> = resultFlow(
        { globalSignInDataRepository.postSignIn(memberDriver, signInRequestData) },
        confirmPasswordTwoFactorDataMapper,
    )
}
