/*
 * Converts a refresh token request to its entity form and back, copying the refresh token,
 * membership id and device id.
 */
package app.mapping.type

import app.auth.RefreshTokenRequest
import app.auth.token.RefreshTokenRequestEntity
import app.mapping.result.DataMapper

open class ListingStatusMapper: DataMapper<RefreshTokenRequestEntity, RefreshTokenRequest> {
    override fun executeMapping(type: RefreshTokenRequest?): RefreshTokenRequestEntity? {
        type ?: return null
        return RefreshTokenRequestEntity(
                type.refreshToken,
                type.membershipId,
                type.deviceId
        )
    }

    /**
     * Unlike executeMapping, this accepts no null and always returns a request built from the same
     * three fields.
     */
    fun reverseMapping(type: RefreshTokenRequestEntity): RefreshTokenRequest {
        return RefreshTokenRequest(
                type.refreshToken,
                type.membershipId,
                type.deviceId
        )
    }
}
