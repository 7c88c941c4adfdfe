/*
 * Loads sign-up data from the repository on the I/O dispatcher that DispatcherProvider supplies,
 * so callers on other dispatchers don't have to switch context themselves.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.signin.usecase

import threading.DispatcherProvider
import app.mapping.result.ApiResult
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignUpData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
class GetSignUpViewDataUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository,
    private val schedulerProvider: DispatcherProvider
) {

    suspend fun buildUseCaseCoroutineAsync(): ApiResult<SignUpData> =
        withContext(schedulerProvider.io) {
            globalSignInDataRepository.getSignUpData()
        }
}
