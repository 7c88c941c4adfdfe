/*
 * Forwards the request to the sign-in repository's post call and returns what it gives back.
 */
package app.securitycode.usecase

import app.mapping.result.Result2
import app.securitycode.SecurityCodePostData
import app.securitycode.SecurityCodeRequestData
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository

/**
 * Sends the security code the user entered.
 */
class PostSecurityCodeUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    /**
     * Suspends for the length of the repository call; with no mapping or error handling in
     * between, the caller sees the repository's result or exception as is.
     */
    suspend fun execute(
        securityCodeRequestData: SecurityCodeRequestData
    ): Result2<SecurityCodePostData> = globalSignInDataRepository.postSecurityCodeData(securityCodeRequestData)
}
