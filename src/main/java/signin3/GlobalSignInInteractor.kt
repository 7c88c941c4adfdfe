/*
 * Delegates sign-in URL lookup to the repository and adds no logic of its own.
 */
package signin3

import app.membership.model.UrlData
import app.mapping.result.Result2
import com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository

class GlobalSignInInteractor(
    private val globalSignInDataRepository: GlobalSignInDataRepository
) {

    /**
     * Suspends until the repository answers, then passes its Result2 back unchanged.
     */
    suspend fun fetchSignInUrl(
        service: String,
        returnUrl: String,
        requiresAuthHeader: Boolean
    ): Result2<UrlData> =
        globalSignInDataRepository.getReturnUrl(service, returnUrl, requiresAuthHeader)
}
