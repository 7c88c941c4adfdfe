/*
 * Provides two two-factor steps backed by GlobalProfileDataRepository. getTwoFactorCode suspends
 * and returns the repository's raw Result. sendSecurityCode turns the request for an email code
 * into a cold Flow: it emits a start state, then one success or error ViewResult chosen by the
 * repository's Result2. On error, the exception is converted to APIErrorViewData using the
 * application context.
 */
package com.sollatra.au.globalmembershipapilib.domain.twofactor

import threading.DispatcherProvider
import app.result.ViewResult
import app.securitycode.SecurityCodeRequestData
import app.extensions.toApiErrorViewData
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import membership.profile.mapper.ConfirmPasswordTwoFactorDataMapper

@Instrumented
class RequestTwoFactorSecurityCodeUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val schedulerProvider: DispatcherProvider,
    private val confirmPasswordTwoFactorDataMapper: ConfirmPasswordTwoFactorDataMapper
) {
    suspend fun getTwoFactorCode(
        apiVersion: String,
        token: String,
        method: String
    ): app.mapping.result.Result<ConfirmPasswordTwoFactorData> {
        // The repository call runs on the provider's ui dispatcher, and its Result comes back to
        // the caller unchanged.
        return withContext(schedulerProvider.ui) {
            globalProfileDataRepository.getTwoFactor(apiVersion, token, method)
        }
    }

    /**
     * The flow builder is cold, so nothing runs until collection, and each collection sends a new
     * request.
     */
    fun sendSecurityCode(apiVersion: String, securityCodeRequestData: SecurityCodeRequestData): Flow<ViewResult<ConfirmPasswordTwoFactorVD>> = flow {
        // Collectors get start before the request is made, and it stays the latest state until the
        // repository returns.
        emit(ViewResult.start())
        // Only Success and Error are handled here; any other Result2 subtype leaves start as the
        // only emission.
        when (val result = globalProfileDataRepository.sendSecurityCodeToEmail(apiVersion, securityCodeRequestData)) {
            is app.mapping.result.Result2.Success -> {
                val processedResult = confirmPasswordTwoFactorDataMapper.executeMapping(result.data)
                // As in resultFlow, a null mapping result is passed on as the success data.
                @Suppress("UNCHECKED_CAST")
                emit(ViewResult.success(processedResult) as ViewResult<ConfirmPasswordTwoFactorVD>)
            }
            is app.mapping.result.Result2.Error -> {
                // errorViewData can be null, which leaves message null. The whole view data also
                // travels as the result's errorViewData.
                val errorViewData: APIErrorViewData? = toApiErrorViewData(AppContextProvider.getAppContext(), result.exception)
                emit(
                    ViewResult.error(
                        errorMessage = errorViewData?.message,
                        errorViewData = errorViewData
                    )
                )
            }
        }
    }
}
