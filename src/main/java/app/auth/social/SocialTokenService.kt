/*
 * Contract for requesting a social token for a tenant and API version as a single RxJava result.
 */
package app.auth.social

import io.reactivex.Single

import social.token.SocialTokenData
import auth2.SocialTokenRequestData

interface SocialTokenService {

    fun requestSocialToken(tenant: String, apiVersion: String, socialTokenRequestData: SocialTokenRequestData): Single<SocialTokenData>

}
