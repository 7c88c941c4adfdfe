/*
 * Submits a security code request through GlobalSignInDataRepository's postRequestSecurityCode and
 * returns its Result2 of response data unchanged. The use case adds no validation, mapping or
 * error handling of its own.
 */
package app.signin5

import app.auth.request.SecurityCodeRequest
import app.mapping.result.Result2
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SecurityCodeResponseData

class SecurityCodeUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    suspend fun submitSecurityCode(
        securityCodeRequestData: SecurityCodeRequest
    ): Result2<SecurityCodeResponseData> = globalSignInDataRepository.postRequestSecurityCode(securityCodeRequestData)

}
