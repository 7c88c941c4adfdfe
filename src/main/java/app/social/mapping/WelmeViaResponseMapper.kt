package app.social.mapping

import app.lorrevo.WelmeViaEntity
import app.mapping.result.NonNullMapper
import app.social.model2.WelmeViaData

open class WelmeViaResponseMapper : NonNullMapper<WelmeViaEntity, WelmeViaData> {
    /**
     * Mapper2 takes the output type first, so this maps WelmeViaData to WelmeViaEntity. All
     * five fields, tokens included, are copied unchanged.
     */
    override fun executeMapping(type: WelmeViaData?): WelmeViaEntity {
        return WelmeViaEntity(
            stopAskingForEmail = type?.stopAskingForEmail,
            emailConfirmed = type?.emailConfirmed,
            membershipId = type?.membershipId,
            accessToken = type?.accessToken,
            refreshToken = type?.refreshToken
        )
    }
}
