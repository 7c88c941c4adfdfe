/*
 * Copies the five fields of a SocialTokenData into a new SocialTokenEntity and returns null when
 * the input is null.
 */
package app.mapping.account

import app.mapping.result.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import social.entity.SocialTokenEntity
import social.token.SocialTokenData

@Instrumented
class AccountDataMapper: Mapper2<SocialTokenEntity, SocialTokenData> {
    override fun executeMapping(type: SocialTokenData?): SocialTokenEntity? {
        type ?: return null
        // No field is transformed, so the access and refresh tokens are passed along exactly as
        // received.
        return SocialTokenEntity(
            stopAskingForEmail = type.stopAskingForEmail,
            emailConfirmed = type.emailConfirmed,
            membershipId = type.membershipId,
            accessToken = type.accessToken,
            refreshToken = type.refreshToken
        )
    }

}
