/*
 * Fetches the email view data from the repository in a suspending call and returns the
 * repository's ApiResult without changing it.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import app.mapping.result.ApiResult
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInEmailData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GetSignInEmailUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    /**
     * No dispatcher switch happens here, so the call runs in whatever coroutine context the caller
     * provides.
     */
    suspend fun getSignInEmailData(): ApiResult<SignInEmailData> = globalSignInDataRepository.getEmailViewData()
}
