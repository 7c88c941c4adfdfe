/*
 * Contract for requesting a social token for a tenant and API version, emitted as an RxJava
 * Observable.
 */
package app.auth.social

import io.reactivex.Observable

import social.token.SocialTokenData
import auth2.SocialTokenRequestData

interface SocialTokenClient {

    fun requestSocialTokenAsync(tenant: String, apiVersion: String, socialTokenRequestData: SocialTokenRequestData):
            Observable<SocialTokenData>

}
