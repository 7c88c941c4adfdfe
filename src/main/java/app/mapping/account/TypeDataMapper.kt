/*
 * Converts social token requests in both directions between SocialTokenRequestData and
 * SocialTokenRequestEntity, copying provider, accessToken and deviceId unchanged.
 */
package app.mapping.account

import app.mapping.result.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import auth2.SocialTokenRequestData
import social.entity.SocialTokenRequestEntity

@Instrumented
class TypeDataMapper: Mapper2<SocialTokenRequestEntity, SocialTokenRequestData> {
    /**
     * The Mapper2 direction accepts null and returns null for it.
     */
    override fun executeMapping(type: SocialTokenRequestData?): SocialTokenRequestEntity? {
        type ?: return null
        return SocialTokenRequestEntity(
                provider = type.provider,
                accessToken = type.accessToken,
                deviceId = type.deviceId
        )
    }
    /**
     * The reverse direction takes a non-null entity, so it always returns a request object.
     */
    fun mapToSource(type: SocialTokenRequestEntity): SocialTokenRequestData = SocialTokenRequestData(
            deviceId = type.deviceId,
            provider = type.provider,
            accessToken = type.accessToken
    )

}
