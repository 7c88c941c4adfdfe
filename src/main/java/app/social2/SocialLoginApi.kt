/*
 * Declares one call that sends a social token request for a tenant and API version and returns an
 * RxJava Single of SocialTokenEntity.
 */
package app.social2

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import social.entity.SocialTokenEntity
import social.entity.SocialTokenRequestEntity

@Instrumented
interface SocialLoginApi {
    fun socialLogin(
        tenant: String,
        apiVersion: String,
        socialTokenRequestEntity: SocialTokenRequestEntity
    ): Single<SocialTokenEntity>
}
