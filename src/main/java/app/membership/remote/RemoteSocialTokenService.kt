/*
 * Remote SocialTokenClient backed by AccountApi, where requestSocialTokenAsync maps onto the API's
 * postSocialToken call.
 */
package app.membership.remote

import account2.AccountApi
import app.auth.social.SocialTokenClient
import auth2.SocialTokenRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import social.token.SocialTokenData

@Instrumented
class RemoteSocialTokenService(private val membershipApiService: AccountApi) : SocialTokenClient {
    override fun requestSocialTokenAsync(
        tenant: String,
        apiVersion: String,
        socialTokenRequestData: SocialTokenRequestData
    ): Observable<SocialTokenData> {
        // Tenant, version and request data pass through unchanged, and the API's Observable is
        // returned without mapping.
        return membershipApiService.postSocialToken(
            tenant,
            apiVersion,
            socialTokenRequestData
        )
    }
}
