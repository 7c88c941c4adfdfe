/*
 * Copies the seven request fields between WelmeViaRequestData and WelmeViaRequestEntity in both
 * directions without changing any value.
 */
package app.social.mapping

import app.lorrevo.WelmeViaRequestEntity
import app.mapping.result.NonNullMapper
import auth.model.WelmeViaRequestData

open class WelmeViaRequestMapper : NonNullMapper<WelmeViaRequestEntity, WelmeViaRequestData> {
    /**
     * A null input still yields an entity with every field null rather than failing.
     */
    override fun executeMapping(type: WelmeViaRequestData?): WelmeViaRequestEntity {
        return WelmeViaRequestEntity(
            deviceId = type?.deviceId,
            email = type?.email,
            provider = type?.provider,
            providerMemberId = type?.providerMemberId,
            accessToken = type?.accessToken,
            firstName = type?.firstName,
            lastName = type?.lastName
        )
    }

    /**
     * Reverses executeMapping; the parameter cannot be null, so each field is copied straight
     * across.
     */
    fun reverseMap(type: WelmeViaRequestEntity): WelmeViaRequestData {
        return WelmeViaRequestData(
            deviceId = type?.deviceId,
            email = type?.email,
            provider = type?.provider,
            providerMemberId = type?.providerMemberId,
            accessToken = type?.accessToken,
            firstName = type?.firstName,
            lastName = type?.lastName
        )
    }
}
