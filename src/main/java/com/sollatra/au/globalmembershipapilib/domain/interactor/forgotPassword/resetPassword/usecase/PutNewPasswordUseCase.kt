/*
 * Sends a new password for the reset flow through the profile repository and hands back the
 * repository's message result unchanged.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.usecase

import threading.DispatcherProvider

import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model.RequestNewPassword
import com.newrelic.agent.android.instrumentation.Instrumented

import app.mapping.result.Result2

import kotlinx.coroutines.withContext

@Instrumented
class PutNewPasswordUseCase constructor(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * Switches to the dispatcher exposed as `ui` by the injected provider, makes the repository
     * call there, and returns that call's Result2 once the block finishes; the caller's own
     * context is restored afterwards, so it never needs to switch dispatchers itself.
     */
    suspend fun getData(
        apiVersion: String,
        requestNewPassword: RequestNewPassword
    ) : Result2<MessageInfoData> {
        return withContext(schedulerProvider.ui) {
            updateProfileRepository.putNewPassword(apiVersion, requestNewPassword)
        }
    }
}
