/*
 * Fetches the available password-reset methods by delegating directly to
 * GlobalSignInDataRepository. The possibly null tracking ID is passed through unchanged and the
 * repository's Result2 is returned as is.
 */
package app.signin5

import app.mapping.result.Result2
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData

class ResetPasswordMethodsUseCase(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    suspend fun fetchResetMethods(trackingId: String?): Result2<ResetPasswordMethodsData> =
        globalSignInDataRepository.getResetPasswordMethods(trackingId)

}
