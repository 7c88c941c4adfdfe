package socialtoken

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import app.auth.social.SocialTokenClient
import app.auth.social.SocialTokenService
import auth2.SocialTokenRequestData
import social.token.SocialTokenData

/**
 * Forwards social token requests to the remote client.
 */
@Instrumented
class SocialTokenDataStore(private val remote: SocialTokenClient): SocialTokenService {

    /**
     * Passes all three arguments unchanged to the remote client and takes its single answer; no caching, retry or error
     * mapping happens here.
     */
    override fun requestSocialToken(tenant: String, apiVersion: String, socialTokenRequestData: SocialTokenRequestData): Single<SocialTokenData> {
        return remote.requestSocialTokenAsync(tenant,apiVersion,socialTokenRequestData).singleOrError()
    }
}
