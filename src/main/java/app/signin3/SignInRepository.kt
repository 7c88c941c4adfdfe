/*
 * Declares suspend calls for social sign-in, fetching a profile by glideId and migrating a legacy
 * token. Each returns an ApiResult wrapping its response type, with Unit for the profile fetch.
 */
package app.signin3

import app.mapping.result.ApiResult
import au.com.sollatra.basemodule.api.utils.Repository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInResponseData
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import signin.model.SocialSignInRequestData

interface SignInRepository : Repository {
    suspend fun signInWithSocial(auth: String, socialSignInRequestData: SocialSignInRequestData): ApiResult<SignInResponseData>
    suspend fun fetchGlideProfile(glideId: String): ApiResult<Unit>
    suspend fun migrateLegacyToken(action: String?, glideId: String, glideRefresh: String, oldGlideId: String?): ApiResult<LegacyTokenData>
}
