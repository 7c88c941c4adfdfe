package app.signin.mapper

import app.auth2.SignInRequestData
import app.mapping.result.NonNullMapper
import app.signin4.SignInRequestEntity

/**
 * Turns the sign-in request entity into the request body sent to the API. A null entity gives an
 * empty request.
 */
class SignInRequestMapper : NonNullMapper<SignInRequestData, SignInRequestEntity> {

    override fun executeMapping(type: SignInRequestEntity?): SignInRequestData =
        SignInRequestData(
            password = type?.password,
            deviceId = type?.deviceId,
            username = type?.username
        )
}
