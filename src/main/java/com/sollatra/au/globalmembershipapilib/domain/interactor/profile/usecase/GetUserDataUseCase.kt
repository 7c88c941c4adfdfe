/*
 * Loads the user's data from the repository on the io dispatcher of the injected
 * DispatcherProvider, and returns the repository's Result2 unchanged.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.mapping.result.Result2
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData
import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.withContext

@Instrumented
class GetUserDataUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * withContext suspends the caller until the repository returns, so the call does not run on
     * the caller's dispatcher. A null apiVersion is passed straight through.
     */
    suspend operator fun invoke(apiVersion: String?): Result2<UserData> = withContext(schedulerProvider.io) {
        globalProfileDataRepository.getUserData(apiVersion)
    }
}
