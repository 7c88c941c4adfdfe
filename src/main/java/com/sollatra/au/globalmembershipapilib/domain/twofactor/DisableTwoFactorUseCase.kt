/*
 * Disables two-factor authentication by passing a repository call and a mapper to resultFlow,
 * which returns a Flow of ViewResult holding SecurityCodePostViewData. The class keeps no state of
 * its own between calls.
 */
package com.sollatra.au.globalmembershipapilib.domain.twofactor

import app.result.ViewResult
import app.securitycode.SecurityCodeRequestData
import app.securitycode.mapping.SecurityCodePostMapper
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodePostViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class DisableTwoFactorUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val securityCodePostMapper: SecurityCodePostMapper
) {
    /**
     * The repository call is wrapped in a lambda, so resultFlow decides when it runs;
     * securityCodePostMapper converts its data into SecurityCodePostViewData.
     */
    fun disableTwoFactor(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): Flow<ViewResult<SecurityCodePostViewData>> =
        resultFlow(
            networkCall = { globalProfileDataRepository.disableTwoFactor(apiVersion, securityCodeRequestData) },
            mapper = securityCodePostMapper
        )
}
