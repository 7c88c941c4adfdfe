package socialtokenmapper

import app.mapping.result.Mapper2
import app.social.SocialTokenDataView
import social.entity.SocialTokenEntity

/**
 * Maps the social token entity to the view data the sign-in view model publishes. Null input gives
 * null; every field is copied by name.
 */
open class SocialTokenDataViewMapper : Mapper2<SocialTokenDataView, SocialTokenEntity> {
    override fun executeMapping(type: SocialTokenEntity?): SocialTokenDataView? {
        return type?.let {
            SocialTokenDataView(
                stopAskingForEmail = it.stopAskingForEmail,
                emailConfirmed = it.emailConfirmed,
                membershipId = it.membershipId,
                accessToken = it.accessToken,
                refreshToken = it.refreshToken
            )
        }
    }
}
