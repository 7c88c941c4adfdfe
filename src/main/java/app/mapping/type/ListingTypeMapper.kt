/*
 * Converts refresh token data into its entity, copying both email flags, the membership id and
 * both tokens. A null input returns null.
 */
package app.mapping.type

import app.auth.model.RefreshTokenData
import app.auth.token.RefreshTokenEntity
import app.mapping.result.DataMapper

open class ListingTypeMapper: DataMapper<RefreshTokenEntity, RefreshTokenData> {
    override fun executeMapping(type: RefreshTokenData?): RefreshTokenEntity? {
        type ?: return null
        return RefreshTokenEntity(
                type.stopAskingForEmail,
                type.emailConfirmed,
                type.membershipId,
                type.accessToken,
                type.refreshToken
        )
    }
}
