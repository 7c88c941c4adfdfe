/*
 * Passes the request straight to the sign-in repository and hands back its result unchanged.
 */
package app.securitycode.usecase

import app.mapping.result.Result2
import app.securitycode.SecurityCodeData
import app.securitycode.SecurityCodeRequestData
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository

/**
 * Loads the security-code screen for the chosen reset method.
 */
class GetSecurityCodeUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    /**
     * Suspends until the repository answers; nothing is mapped or caught here, so both the
     * returned value and any exception come straight from the repository.
     */
    suspend fun execute(
        securityCodeRequestData: SecurityCodeRequestData
    ): Result2<SecurityCodeData> = globalSignInDataRepository.getSecurityCodeData(securityCodeRequestData)
}
