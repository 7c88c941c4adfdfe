package app.signin.mapper

import app.auth3.SignInData2
import app.mapping.result.NonNullMapper
import app.signin4.SignInEntity

/**
 * Turns the sign-in response into the sign-in entity. A null response gives an empty entity.
 */
class SignInMapper : NonNullMapper<SignInEntity, SignInData2> {

    override fun executeMapping(type: SignInData2?): SignInEntity =
        SignInEntity(
            stopAskingForEmail = type?.stopAskingForEmail,
            emailConfirmed = type?.emailConfirmed,
            membershipId = type?.membershipId,
            accessToken = type?.accessToken,
            refreshToken = type?.refreshToken
        )
}
