/*
 * Submits a two-factor security code by passing the API version and request data directly to
 * putCodeTwoFactor and returning its Result without mapping. This class does not switch
 * dispatchers itself.
 */
package com.sollatra.au.globalmembershipapilib.domain.twofactor

import app.securitycode.SecurityCodePostData
import app.securitycode.SecurityCodeRequestData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SecurityCodeUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository
) {
    suspend fun submitSecurityCode(
        apiVersion: String,
        securityCodeRequestData: SecurityCodeRequestData
    ): app.mapping.result.Result<SecurityCodePostData> {
        return globalProfileDataRepository.putCodeTwoFactor(apiVersion, securityCodeRequestData)
    }
}
